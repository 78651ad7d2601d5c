/*
 * Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds), an ad service that no registry here serves: a plain
 * stand-in with no network. A load answers later with a blank ad; render fills nothing in.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.Blank;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Blank.later(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(null, Blank.ad());
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return true;
    }

    public void destroy(MaxAd ad) {
    }
}
