package com.google.android.gms.f;

/** Plain stand-in for the Google Mobile Ads SDK's "/jsLoaded" handler (short name jn); it does nothing. */
class jn {
    jn(jj task, iv webView) {
    }
}
