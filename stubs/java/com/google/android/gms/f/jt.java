package com.google.android.gms.f;

/** Plain stand-in for the Google Mobile Ads SDK's engine settings (short name jt). */
class jt {
    /** How long, in ms, a page has to report itself loaded. */
    static final long a = 10000;
}
