/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads), an ad service that no registry here
 * serves: a plain stand-in with no network. 
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Width only; AdMob also works out a height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
