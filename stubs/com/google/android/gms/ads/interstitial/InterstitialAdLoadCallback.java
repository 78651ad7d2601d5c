/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads.interstitial), an ad service that no registry here
 * serves: a plain stand-in with no network. 
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
