package com.google.android.gms.f;

/** Plain stand-in for the Google Mobile Ads SDK's handler registry (short name ug); it keeps nothing. */
class ug {
    void a(jo handler) {
    }
}
