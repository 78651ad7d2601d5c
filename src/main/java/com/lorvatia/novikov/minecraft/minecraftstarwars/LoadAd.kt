/*
 * Fills an AdMob native ad into the views of an ad_unified binding. Each asset view is first
 * registered with the NativeAdView root, then each optional asset is shown or hidden depending on
 * whether the ad supplies it. setNativeAd binds the ad last.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.view.View
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.AdUnifiedBinding

class LoadAd {
    /**
     * Optional assets that the ad lacks are set INVISIBLE rather than GONE. They keep their space,
     * so the layout does not shift from one ad to the next.
     */
    fun populateNativeAdView(nativeAd: NativeAd, unifiedBinding: AdUnifiedBinding) {
        val adView = unifiedBinding.root

        // Registering these views tells the SDK which view shows which asset, so taps on them
        // count as ad clicks.
        adView.mediaView = unifiedBinding.adMedia
        adView.headlineView = unifiedBinding.adHeadline
        adView.bodyView = unifiedBinding.adBody
        adView.callToActionView = unifiedBinding.adCallToAction
        adView.iconView = unifiedBinding.adAppIcon
        adView.storeView = unifiedBinding.adStore
        adView.advertiserView = unifiedBinding.adAdvertiser
        // The headline is assigned without a null check, unlike the other text assets below.
        unifiedBinding.adHeadline.text = nativeAd.headline
        nativeAd.mediaContent?.let { unifiedBinding.adMedia.setMediaContent(it) }
        if (nativeAd.body == null) {
            unifiedBinding.adBody.visibility = View.INVISIBLE
        } else {
            unifiedBinding.adBody.visibility = View.VISIBLE
            unifiedBinding.adBody.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            unifiedBinding.adCallToAction.visibility = View.INVISIBLE
        } else {
            unifiedBinding.adCallToAction.visibility = View.VISIBLE
            unifiedBinding.adCallToAction.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            unifiedBinding.adAppIcon.visibility = View.INVISIBLE
        } else {
            unifiedBinding.adAppIcon.visibility = View.VISIBLE
            unifiedBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
        }
        if (nativeAd.store == null) {
            unifiedBinding.adStore.visibility = View.INVISIBLE
        } else {
            unifiedBinding.adStore.visibility = View.VISIBLE
            unifiedBinding.adStore.text = nativeAd.store
        }
        if (nativeAd.advertiser == null) {
            unifiedBinding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            unifiedBinding.adAdvertiser.visibility = View.VISIBLE
            unifiedBinding.adAdvertiser.text = nativeAd.advertiser
        }
        // Called after every view is filled and registered, so the SDK binds the ad to the
        // finished view.
        adView.setNativeAd(nativeAd)
        val vc = nativeAd.mediaContent?.videoController
        // A video callback is attached only when media content exists and actually holds video;
        // image-only ads skip this.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }
}
