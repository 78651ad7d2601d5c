/*
 * Shows an anchored adaptive banner in a container. The AdView gets its unit id and replaces the
 * container's children. It then receives a size computed from the container or screen width, and
 * only after that does it request an ad.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdsManager {

    fun loadBanner(context: Context, bannerContainer: FrameLayout, adview: AdView,adUnit: String) {
        adview.adUnitId = adUnit
        bannerContainer.removeAllViews()
        bannerContainer.addView(adview)
        // The context must be an Activity, or this cast throws ClassCastException. The size is
        // assigned before loadAd so the request is made at the computed size.
        adview.adSize = getAdsSize(context as Activity, bannerContainer)
        val adRequest = AdRequest.Builder().build()
        adview.loadAd(adRequest)
    }
    private fun getAdsSize(context: Activity, bannerContainer: FrameLayout): AdSize {
        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = bannerContainer.width
        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels
        }
        // Converts pixels to density-independent units and truncates. For example, 1080 px at
        // density 2.625 gives 411.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
