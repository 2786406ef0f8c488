package com.google.android.gms.f;

import android.os.Handler;
import android.os.Looper;

/** Plain stand-in for the Google Mobile Ads SDK's main-thread helper (short name sy). */
class sy {
    static final Handler a = new Handler(Looper.getMainLooper());

    /** Runs r on the main thread. */
    static void a(Runnable r) {
        a.post(r);
    }
}
