/*
 * Tracks one native ad in ApplicationClass.nativeAdDownloadTwo: each successful load replaces the
 * ad held before, and a failed load or an expiry asks the shared loader for another.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class ApplovinNativeAdDownloadTwoListener internal constructor() : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Release the previously held ad before keeping the new one
        if (ApplicationClass.nativeAdDownloadTwo != null) {
            // The loader is force-unwrapped, so it must be set whenever an ad is stored, and the
            // old ad is released through it.
            ApplicationClass.nativeAdLoaderDownloadTwo!!.destroy(ApplicationClass.nativeAdDownloadTwo)
        }
        ApplicationClass.nativeAdDownloadTwo = ad
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplicationClass.nativeAdLoaderDownloadTwo?.loadAd()
        Log.e("adUnitId = ", adUnitId)
        Log.e("error = ", error.message)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        // Optional click callback
    }

    override fun onNativeAdExpired(ad: MaxAd?) {
        // The expired ad is not cleared here. It stays stored until the next successful load
        // destroys and replaces it.
        ApplicationClass.nativeAdLoaderDownloadTwo?.loadAd()
    }
}
