package com.lorvatia.novikov.minecraft.minecraftstarwars

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobLoaderLoaderInterstitialDownloadClosure1x1 internal constructor() : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        ApplicationClass.adMobInterstitialAdAdDownload = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        ApplicationClass.adMobInterstitialAdAdDownload = null
    }
}
