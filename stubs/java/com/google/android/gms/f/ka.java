package com.google.android.gms.f;

/**
 * Plain stand-in for the Google Mobile Ads SDK's engine load state (short name ka), only what
 * jp_2 calls: f() answers 0 while pending, -1 once e() has rejected the page (1 would be loaded).
 */
class ka {
    private int state;

    int f() {
        return state;
    }

    void e() {
        state = -1;
    }
}
