/*
 * Load callback that stores a loaded interstitial in ApplicationClass.adMobInterstitialAdAdSplash.
 * On failure it resets that slot to null, so readers must treat null as no ad ready.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialSplashLoadCallback internal constructor() : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ApplicationClass.adMobInterstitialAdAdSplash = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        ApplicationClass.adMobInterstitialAdAdSplash = null
    }
}
