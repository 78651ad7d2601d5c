/*
 * Requests Yandex Mobile Ads native and interstitial ads and stores each result in a matching
 * field on ApplicationClass, where other code can read it. Each native method builds its own
 * NativeAdLoader, registers a listener, and then asks for the unit named by an ApplicationClass
 * field. On success the listener stores the ad; on failure it requests the same unit again. The
 * interstitial methods create an InterstitialAd, set its unit and start loading it, storing it in
 * ApplicationClass so that a new call replaces the previous object.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Context
import android.util.Log
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

/**
 * Holds no state of its own, and every method writes only to ApplicationClass fields, so one
 * instance or many behave the same.
 */
class YandexLoader {

    /**
     * Loads the native ad for the unit in nativeYandexDetailActivity into yandexNativeDetail. The
     * other native methods repeat this pattern with their own unit field and target field.
     */
    fun loadYandDetail(context: Context){
        val loader = NativeAdLoader(context)
        // The listener is registered before the first loadAd so that the outcome of that request
        // reaches it.
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            // A failed request is followed at once by a new request for the same unit on the same
            // loader, with no delay or counter, so requests continue until one succeeds. The error
            // is logged after the new request is issued.
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                val adRequestConfiguration =
                    NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDetailActivity).build()
                loader.loadAd(adRequestConfiguration)
                Log.e("loadYandDetail error = ",adRequestError.toString())
            }
            override fun onAdLoaded(nativeAd: NativeAd) {
                // Each success overwrites whatever ad was stored before, so readers of
                // yandexNativeDetail see only the latest one.
                ApplicationClass.yandexNativeDetail = nativeAd
            }
        })
        val adRequestConfiguration =
            NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDetailActivity).build()

        loader.loadAd(adRequestConfiguration)
    }

    /**
     * Same flow as loadYandDetail, using nativeYandexDetailActivityTwo and writing to
     * yandexNativeDetailTwo.
     */
    fun loadYandDetailTwo(context: Context){
        val loader = NativeAdLoader(context)
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                val adRequestConfiguration =
                    NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDetailActivityTwo).build()
                loader.loadAd(adRequestConfiguration)
                Log.e("loadYandDetailTwo err= ",adRequestError.toString())
            }
            override fun onAdLoaded(nativeAd: NativeAd) {
                ApplicationClass.yandexNativeDetailTwo = nativeAd
            }
        })
        val adRequestConfiguration =
            NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDetailActivityTwo).build()
        loader.loadAd(adRequestConfiguration)
    }

    /**
     * Same flow as loadYandDetail, using the download unit and writing to yandexNativeDownload.
     */
    fun loadYandDownload(context: Context){
        val loader = NativeAdLoader(context)
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                val adRequestConfiguration =
                    NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDownloadActivity).build()
                loader.loadAd(adRequestConfiguration)
                Log.e("loadYandDownload err = ",adRequestError.toString())
            }
            override fun onAdLoaded(nativeAd: NativeAd) {
                ApplicationClass.yandexNativeDownload = nativeAd
            }
        })
        val adRequestConfiguration =
            NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDownloadActivity).build()
        loader.loadAd(adRequestConfiguration)
    }

    /**
     * Same flow as loadYandDetail, using the second download unit and writing to
     * yandexNativeDownloadTwo.
     */
    fun loadYandDownloadTwo(context: Context){
        val loader = NativeAdLoader(context)
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                val adRequestConfiguration =
                    NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDownloadActivityTwo).build()
                loader.loadAd(adRequestConfiguration)
                Log.e("loadYandDownloadTw err=",adRequestError.toString())
            }
            override fun onAdLoaded(nativeAd: NativeAd) {
                ApplicationClass.yandexNativeDownloadTwo = nativeAd
            }
        })
        val adRequestConfiguration =
            NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexDownloadActivityTwo).build()
        loader.loadAd(adRequestConfiguration)
    }

    /**
     * Same flow as loadYandDetail, using the open unit and writing to yandexNativeOpen.
     */
    fun loadYandOpen(context: Context){
        val loader = NativeAdLoader(context)
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                val adRequestConfiguration =
                    NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexOpenActivity).build()
                loader.loadAd(adRequestConfiguration)
                Log.e("loadYandOpen error = ",adRequestError.toString())
            }

            override fun onAdLoaded(nativeAd: NativeAd) {
                ApplicationClass.yandexNativeOpen = nativeAd
            }
        })
        val adRequestConfiguration =
            NativeAdRequestConfiguration.Builder(ApplicationClass.nativeYandexOpenActivity).build()
        loader.loadAd(adRequestConfiguration)
    }

    /**
     * Puts a new InterstitialAd bound to the given context into yandexInterstitialSplash,
     * replacing any object the field held before.
     */
    fun loadInterstitialSplash(context: Context){
        ApplicationClass.yandexInterstitialSplash = InterstitialAd(context)
        // The unit id is set before loadAd so the request targets interstitialYandexSplash. The !!
        // cannot fail here because the field was assigned on the line above.
        ApplicationClass.yandexInterstitialSplash!!.setAdUnitId(ApplicationClass.interstitialYandexSplash)
        val adRequest = AdRequest.Builder().build()
        // No load listener is attached, so this method only starts the load and never learns
        // whether it succeeded.
        ApplicationClass.yandexInterstitialSplash!!.loadAd(adRequest)
    }

    /**
     * Same create, set-unit and load sequence as loadInterstitialSplash, using the download unit
     * and field.
     */
    fun loadInterstitialDownload(context: Context){
        ApplicationClass.yandexInterstitialDownload = InterstitialAd(context)
        ApplicationClass.yandexInterstitialDownload!!.setAdUnitId(ApplicationClass.interstitialYandexDownload)
        val adRequest = AdRequest.Builder().build()
        ApplicationClass.yandexInterstitialDownload!!.loadAd(adRequest)
    }

    /**
     * Same sequence as loadInterstitialSplash for the open unit, storing into
     * yandexInterstitialOpen.
     */
    fun loadInterstitialOpen(context: Context){
        ApplicationClass.yandexInterstitialOpen = InterstitialAd(context)
        ApplicationClass.yandexInterstitialOpen!!.setAdUnitId(ApplicationClass.interstitialYandexOpen)
        val adRequest = AdRequest.Builder().build()
        ApplicationClass.yandexInterstitialOpen!!.loadAd(adRequest)
    }

    /**
     * Same sequence as loadInterstitialSplash for the download-back unit and its field.
     */
    fun loadInterstitialDownloadBack(context: Context){
        ApplicationClass.yandexInterstitialDownloadBack = InterstitialAd(context)
        ApplicationClass.yandexInterstitialDownloadBack!!.setAdUnitId(ApplicationClass.interstitialYandexDownloadBack)
        val adRequest = AdRequest.Builder().build()
        ApplicationClass.yandexInterstitialDownloadBack!!.loadAd(adRequest)
    }

    /**
     * Same sequence as loadInterstitialSplash for the detail unit, storing into
     * yandexInterstitialDetail.
     */
    fun loadInterstitialDetail(context: Context){
        ApplicationClass.yandexInterstitialDetail = InterstitialAd(context)
        ApplicationClass.yandexInterstitialDetail!!.setAdUnitId(ApplicationClass.interstitialYandexDetail)
        val adRequest = AdRequest.Builder().build()
        ApplicationClass.yandexInterstitialDetail!!.loadAd(adRequest)
    }
    /**
     * Same sequence as loadInterstitialSplash for the open-back-main unit, storing into
     * yandexInterstitialOpenBackMain.
     */
    fun loadInterstitialOpenBackMain(context: Context){
        ApplicationClass.yandexInterstitialOpenBackMain = InterstitialAd(context)
        ApplicationClass.yandexInterstitialOpenBackMain!!.setAdUnitId(ApplicationClass.interstitialYandexOpenBackMain)
        val adRequest = AdRequest.Builder().build()
        ApplicationClass.yandexInterstitialOpenBackMain!!.loadAd(adRequest)
    }
}
