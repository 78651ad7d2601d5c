/*
 * Sets up AppLovin MAX native ad loaders and interstitial ads for the app's screens. Each one is
 * stored in a shared field of ApplicationClass's companion so other code can load, render and show
 * it later. Each native loadX method only builds a loader and attaches listeners, and nothing is
 * requested until loadAdMax is called. The interstitial methods start loading at once. This class
 * is the revenue listener for every native loader and the ad listener for every interstitial, so
 * retry and reload logic for all three interstitials runs through the shared callbacks below. To
 * display a native ad, build a view with createNativeAdView and pass it, with a loaded ad, to
 * showMaxAds.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDetail
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDetailFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDetailTwo
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDownload
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDownloadFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDownloadFullBack
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxDownloadTwo
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxMain
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.adMaxOpen
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.appLovInterstitialAdDownload
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.appLovInterstitialAdDownloadBack
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.appLovInterstitialAdSplash
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.interstitialDown
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.interstitialDownBack
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.interstitialSplash
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdDetail
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdDetailFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDetail
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDetailFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDetailTwo
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDownload
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDownloadFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDownloadFullBack
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDownloadTwo
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderMainFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderOpen
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class ApplovinLoader : MaxAdRevenueListener, MaxAdListener {

    /**
     * Counts consecutive interstitial load failures and is shared by all three interstitials. It
     * feeds the backoff exponent in onAdLoadFailed, and any successful load resets it to zero, so
     * a success on one unit shortens the next delay for the others.
     */
    private var retryAttempt = 0.0

    /**
     * Replaces the shared detail loader and keeps the latest loaded ad in nativeAdDetail. Calling
     * it again drops the previous loader reference without destroying it. No request is made here,
     * so loadAdMax must be called with nativeAdLoaderDetail.
     */
    fun loadDetail(context: Context){
        try {
            nativeAdLoaderDetail = MaxNativeAdLoader(adMaxDetail, context)
            nativeAdLoaderDetail!!.setRevenueListener(this)
            nativeAdLoaderDetail!!.setNativeAdListener(object : MaxNativeAdListener() {


                // Destroys the previously held ad through the loader before storing the new one,
                // so only one detail ad is held at a time.
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    if (nativeAdDetail != null){
                        nativeAdLoaderDetail!!.destroy(nativeAdDetail)
                    }
                    nativeAdDetail = ad
                }

                // Retries at once through the same loader, with no delay between attempts, unlike
                // the interstitial path.
                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    if (nativeAdLoaderDetail != null){
                        nativeAdLoaderDetail!!.loadAd()
                    }
                    Log.e("adUnitId = ", adUnitId)
                    Log.e("error = ", error.message)
                }


                override fun onNativeAdClicked(ad: MaxAd) {
                }

                // The expired ad stays in nativeAdDetail until the reload delivers a new one,
                // which onNativeAdLoaded then swaps in after destroying the old ad.
                override fun onNativeAdExpired(ad: MaxAd?) {
                    if (nativeAdLoaderDetail != null){
                        nativeAdLoaderDetail!!.loadAd()
                    }
                }
            })

        }catch (e: Exception){
            // Any exception while building the loader is logged and swallowed. The shared field
            // may then keep its earlier value or stay null, so callers must check it before use.
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Same setup as loadDetail, but handling of loaded ads is handed to
     * ApplovinNativeAdDetailTwoListener.
     */
    fun loadDetailTwo(context: Context){
        try {
            nativeAdLoaderDetailTwo = MaxNativeAdLoader(adMaxDetailTwo, context)
            nativeAdLoaderDetailTwo!!.setRevenueListener(this)
            nativeAdLoaderDetailTwo!!.setNativeAdListener(ApplovinNativeAdDetailTwoListener())

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Mirrors loadDetail for the full detail slot. The newest ad goes to nativeAdDetailFull, the
     * old one is destroyed, and a failure or expiry triggers an immediate reload.
     */
    fun loadDetailFull(context: Context){
        try {

            nativeAdLoaderDetailFull = MaxNativeAdLoader(adMaxDetailFull, context)
            nativeAdLoaderDetailFull!!.setRevenueListener(this)
            nativeAdLoaderDetailFull!!.setNativeAdListener(object : MaxNativeAdListener() {

                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    if (nativeAdDetailFull != null){
                        nativeAdLoaderDetailFull!!.destroy(nativeAdDetailFull)
                    }
                    nativeAdDetailFull = ad
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    if (nativeAdLoaderDetailFull != null){
                        nativeAdLoaderDetailFull!!.loadAd()
                    }
                    Log.e("adUnitId = ", adUnitId)
                    Log.e("error = ", error.message)
                }


                override fun onNativeAdClicked(ad: MaxAd) {
                }

                override fun onNativeAdExpired(ad: MaxAd?) {
                    if (nativeAdLoaderDetailFull != null){
                        nativeAdLoaderDetailFull!!.loadAd()
                    }
                }
            })

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * The download, download-two, download-full, download-full-back, open and main-full loaders
     * follow the same pattern, each handing ad handling to its own listener class.
     */
    fun loadDownload(context: Context){
        try {

            nativeAdLoaderDownload = MaxNativeAdLoader(adMaxDownload, context)
            nativeAdLoaderDownload!!.setRevenueListener(this)
            nativeAdLoaderDownload!!.setNativeAdListener(ApplovinNativeAdDownloadListener())

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    fun loadDownloadTwo(context: Context){
        try {

            nativeAdLoaderDownloadTwo = MaxNativeAdLoader(adMaxDownloadTwo, context)
            nativeAdLoaderDownloadTwo!!.setRevenueListener(this)
            nativeAdLoaderDownloadTwo!!.setNativeAdListener(ApplovinNativeAdDownloadTwoListener())

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    fun loadDownloadFull(context: Context){
        try {

            nativeAdLoaderDownloadFull = MaxNativeAdLoader(adMaxDownloadFull, context)
            nativeAdLoaderDownloadFull!!.setRevenueListener(this)
            nativeAdLoaderDownloadFull!!.setNativeAdListener(ApplovinNativeAdDownloadFullListener())

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    fun loadDownloadFullBack(context: Context){
        try {

            nativeAdLoaderDownloadFullBack = MaxNativeAdLoader(adMaxDownloadFullBack, context)
            nativeAdLoaderDownloadFullBack!!.setRevenueListener(this)
            nativeAdLoaderDownloadFullBack!!.setNativeAdListener(ApplovinNativeAdDownloadFullBackListener())


        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    fun loadOpen(context: Context){
        try {

            nativeAdLoaderOpen = MaxNativeAdLoader(adMaxOpen, context)
            nativeAdLoaderOpen!!.setRevenueListener(this)
            nativeAdLoaderOpen!!.setNativeAdListener(ApplovinNativeAdOpenListener())

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * The main-full loader is built from the adMaxMain unit id.
     */
    fun loadMainFull(context: Context){
        try {

            nativeAdLoaderMainFull = MaxNativeAdLoader(adMaxMain, context)
            nativeAdLoaderMainFull!!.setRevenueListener(this)
            nativeAdLoaderMainFull!!.setNativeAdListener(ApplovinNativeAdMainFullListener())

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Starts a request on whichever loader is passed in. Results arrive through the listener
     * attached when that loader was built.
     */
    fun loadAdMax(nativeAdLoader: MaxNativeAdLoader){
        nativeAdLoader.loadAd()
    }

    /**
     * Unlike the native loaders, the interstitial is created, given this class as listener and
     * asked to load in one step. Its result therefore arrives at onAdLoaded or onAdLoadFailed in
     * this class.
     */
    fun loadInterstitialDownloadAd(activity: Activity){
        try {
            appLovInterstitialAdDownload = MaxInterstitialAd(interstitialDown, activity)
            appLovInterstitialAdDownload!!.setListener(this)
            appLovInterstitialAdDownload!!.loadAd()

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    fun loadInterstitialDownloadBackAd(activity: Activity){
        try {
            appLovInterstitialAdDownloadBack = MaxInterstitialAd(interstitialDownBack, activity)
            appLovInterstitialAdDownloadBack!!.setListener(this)
            appLovInterstitialAdDownloadBack!!.loadAd()

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    fun loadInterstitialSplashAd(activity: Activity){
        try {
            appLovInterstitialAdSplash = MaxInterstitialAd(interstitialSplash, activity)
            appLovInterstitialAdSplash!!.setListener(this)
            appLovInterstitialAdSplash!!.loadAd()

        }catch (e: Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * Binds the views with ids ad_headline, ad_body, ad_advertiser, ad_app_icon, ad_media and
     * ad_call_to_action in the given layout to MAX's title, body, advertiser, icon, media and
     * call-to-action slots. The layout must contain these ids.
     */
    fun createNativeAdView(layoutId: Int, context: Context): MaxNativeAdView {
        val builder = MaxNativeAdViewBinder.Builder(layoutId)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()

        return MaxNativeAdView(builder, context)
    }

    /**
     * Renders the ad into nativeAdView with the loader that loaded it. It then clears the
     * container before adding the view, so a frame reused across ads shows only the latest one.
     */
    fun showMaxAds(nativeAdLoader: MaxNativeAdLoader, viewAds: FrameLayout, nativeAdView: MaxNativeAdView, nativeAd: MaxAd){
        viewAds.visibility = View.VISIBLE
        nativeAdLoader.render(nativeAdView, nativeAd)
        viewAds.removeAllViews()
        viewAds.addView(nativeAdView)
    }


    /**
     * A success on any interstitial resets the shared failure counter.
     */
    override fun onAdLoaded(maxAd: MaxAd) {

        retryAttempt = 0.0
    }

    /**
     * Example: the first failure makes retryAttempt 1, giving 2^1 = 2 seconds, or 2000 ms, and the
     * fourth gives 16000 ms. From the sixth failure on, the exponent stays at 6, so each retry
     * waits 64000 ms until a load succeeds.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {

        retryAttempt++
        // Exponential backoff, capped at 2^6 seconds
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(6.0.coerceAtMost(retryAttempt)).toLong())

        // Matches the failing unit id to choose which interstitial to retry, and an id matching
        // none of the three schedules nothing. Handler() attaches to the calling thread's Looper,
        // and the safe call skips an interstitial that is null when the delay ends.
        when (adUnitId) {
            interstitialDown -> Handler().postDelayed({ appLovInterstitialAdDownload?.loadAd() }, delayMillis)
            interstitialDownBack -> Handler().postDelayed({ appLovInterstitialAdDownloadBack?.loadAd() }, delayMillis)
            interstitialSplash -> Handler().postDelayed({ appLovInterstitialAdSplash?.loadAd() }, delayMillis)
        }
    }

    /**
     * Reloads all three interstitials, not only the one that failed. Any interstitial that was
     * never created is skipped by the safe call.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

        appLovInterstitialAdDownload?.loadAd()
        appLovInterstitialAdDownloadBack?.loadAd()
        appLovInterstitialAdSplash?.loadAd()
    }

    override fun onAdDisplayed(maxAd: MaxAd) {

    }

    /**
     * After any interstitial is closed, all three are asked to load again so a fresh ad is ready
     * next time. This also re-requests units that may still hold an unshown ad.
     */
    override fun onAdHidden(maxAd: MaxAd) {

        appLovInterstitialAdDownload?.loadAd()
        appLovInterstitialAdDownloadBack?.loadAd()
        appLovInterstitialAdSplash?.loadAd()
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    /**
     * Revenue callbacks from every native loader arrive here and are ignored.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
    }
}
