package com.google.android.gms.f;

import android.content.Context;

/**
 * Plain stand-in for the Google Mobile Ads SDK's JavaScript engine request (short name ji), only
 * what jj and jp_2 use: a() makes the web view, c is the page to load into it, a is the lock.
 * It shows and loads nothing on its own.
 */
class ji {
    final Object a = new Object();
    final Context b;
    final String c;
    /** The SDK's version info, which the stand-in web view does not use. */
    final Object d;

    ji(Context context, String page, Object versionInfo) {
        b = context;
        c = page;
        d = versionInfo;
    }

    iv a(Context context, Object versionInfo) {
        return new iv(context);
    }
}
