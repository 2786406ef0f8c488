package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain stand-in for the Google Mobile Ads banner view (com.google.android.gms.ads.AdView). It is a
 * View that layouts can inflate; it loads and shows nothing.
 */
public class AdView extends View {
    /**
     * A plain View here, unlike the library's banner, which is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner; the stand-in loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
