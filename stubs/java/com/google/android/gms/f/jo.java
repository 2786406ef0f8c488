package com.google.android.gms.f;

/** Plain stand-in for the Google Mobile Ads SDK's "/requestReload" handler (short name jo); it does nothing. */
class jo {
    jo(jj task, iv webView, ug registry) {
    }
}
