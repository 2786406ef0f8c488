package com.google.android.gms.f;

import android.util.Log;

/** Plain stand-in for the Google Mobile Ads SDK's logger (short name sf). */
class sf {
    static void e(String message) {
        Log.e("Ads", message);
    }
}
