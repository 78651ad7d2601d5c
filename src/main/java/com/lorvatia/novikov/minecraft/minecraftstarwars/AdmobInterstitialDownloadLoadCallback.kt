/*
 * Load callback that stores a loaded interstitial in
 * ApplicationClass.adMobInterstitialAdAdDownload. On failure it resets that slot to null, so
 * readers must treat null as no ad ready.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialDownloadLoadCallback internal constructor() : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ApplicationClass.adMobInterstitialAdAdDownload = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        ApplicationClass.adMobInterstitialAdAdDownload = null
    }
}
