/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads), an ad service that no registry here
 * serves: a plain stand-in with no network. A banner view that loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Loads nothing and calls no listener, unlike AdMob.
     */
    public void loadAd(AdRequest request) {
    }
}
