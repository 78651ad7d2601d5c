/*
 * Stand-in for AppLovin MAX (com.applovin.mediation.ads), an ad service that no registry here serves: a plain
 * stand-in with no network. A load makes it ready later; showing it calls the displayed and hidden callbacks.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.Blank;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Blank.later(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(Blank.ad());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = Blank.ad();
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }
}
