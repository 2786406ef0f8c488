package com.google.android.gms.f;

/** Plain stand-in for the Google Mobile Ads SDK's page listener (short name jk); it does nothing. */
class jk {
    jk(jj task, iv webView) {
    }
}
