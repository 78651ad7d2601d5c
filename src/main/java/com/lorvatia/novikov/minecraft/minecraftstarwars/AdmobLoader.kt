/*
 * Loads AdMob native and interstitial ads into static slots on ApplicationClass and later shows or
 * renders them from those slots. Each loader reads an ad unit id from ApplicationClass.ads and
 * silently does nothing when that id is null. Native loads hand their single result to a nativeXxx
 * field, which getAdmobNative later inflates into a FrameLayout. Interstitial loads fill
 * adMobInterstitialAdXxx fields, directly or through separate callback classes. Each showXxx
 * method consumes its slot and immediately calls the matching loader again, so a fresh ad can
 * arrive before the next show.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.AdUnifiedBinding

/**
 * Holds no ad state of its own; every ad lives in ApplicationClass fields, so any instance sees
 * the same slots.
 */
class AdmobLoader {
    /**
     * Helper that fills the inflated native layout from a NativeAd in getAdmobNative.
     */
    private val loadAdms = LoadAd()
    /**
     * Requests at most one native ad for the detail screen; the second argument of loadAds is that
     * maximum count, and a successful load overwrites ApplicationClass.nativeDetailActivity.
     */
    fun loaderUnitDetailActivity(context: Context) {
        try{
            // A null unit id skips the whole request, so the slot keeps whatever ad it already
            // held.
            ApplicationClass.ads.adUnitDetailActivity?.let { adUnitId ->
                AdLoader.Builder(
                    context,
                    adUnitId
                )
                    .forNativeAd { nativeAd ->
                        ApplicationClass.nativeDetailActivity = nativeAd
                    }
                    .withAdListener(AdmobNativeDetailActivityAdListener())
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build().loadAds(AdRequest.Builder().build(), 1)
            }
        }catch (e:Exception){
            // Exceptions thrown while building or starting the request are logged, never rethrown,
            // so callers cannot tell that the load did not start.
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Same one-ad native request as the detail loader, but for the second detail slot and its own
     * listener.
     */
    fun loaderUnitDetailActivityTwo(context: Context) {
        try{
            ApplicationClass.ads.adUnitDetailActivityTwo?.let { adUnitId ->
                AdLoader.Builder(
                    context,
                    adUnitId
                )
                    .forNativeAd { nativeAd ->
                        ApplicationClass.nativeDetailActivityTwo = nativeAd
                    }
                    .withAdListener(AdmobNativeDetailActivityTwoAdListener())
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build().loadAds(AdRequest.Builder().build(), 1)
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * One-ad native request whose result replaces ApplicationClass.nativeDownloadActivity.
     */
    fun loaderUnitDownloadActivity(context: Context) {
        try{
            ApplicationClass.ads.adUnitDownloadActivity?.let { adUnitId ->
                AdLoader.Builder(
                    context,
                    adUnitId
                )
                    .forNativeAd { nativeAd ->
                        ApplicationClass.nativeDownloadActivity = nativeAd
                    }
                    .withAdListener(AdmobNativeDownloadActivityAdListener())
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build().loadAds(AdRequest.Builder().build(), 1)
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * One-ad native request for the second download slot.
     */
    fun loaderUnitDownloadActivityTwo(context: Context){
        try{
            ApplicationClass.ads.adUnitDownloadActivityTwo?.let { adUnitId ->
                AdLoader.Builder(
                    context,
                    adUnitId
                )
                    .forNativeAd { nativeAd ->
                        ApplicationClass.nativeDownloadActivityTwo = nativeAd
                    }
                    .withAdListener(AdmobNativeDownloadActivityTwoAdListener())
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build().loadAds(AdRequest.Builder().build(), 1)
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * One-ad native request whose result replaces ApplicationClass.nativeOpenActivity.
     */
    fun loaderUnitOpenActivity(context: Context) {
        try{
            ApplicationClass.ads.adUnitOpenActivity?.let { adUnitId ->
                AdLoader.Builder(
                    context,
                    adUnitId
                )
                    .forNativeAd {nativeAd ->
                        ApplicationClass.nativeOpenActivity = nativeAd
                    }
                    .withAdListener(AdmobNativeOpenActivityAdListener())
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build().loadAds(AdRequest.Builder().build(), 1)
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Renders an already loaded native ad into the given container; the caller picks which
     * nativeXxx slot to pass and must check it for null first, because the parameter is non-null.
     */
    fun getAdmobNative(nativeAd: NativeAd, viewAds: FrameLayout, layoutInflater: LayoutInflater) {
        // The container is made visible before the view is built, so it shows even if population
        // fails partway.
        viewAds.visibility = View.VISIBLE
        // A new layout is inflated on every call, so the same NativeAd can be rendered into
        // several containers without sharing a view.
        val binding = AdUnifiedBinding.inflate(layoutInflater)
        loadAdms.populateNativeAdView(nativeAd, binding)
        // Clearing first keeps exactly one ad view in the container when this is called again for
        // the same screen.
        viewAds.removeAllViews()
        viewAds.addView(binding.root)
    }
    /**
     * Starts an interstitial load for the download slot; storing the result is left to
     * AdmobInterstitialDownloadLoadCallback.
     */
    fun loaderInterstitialDownload(context: Context) {
        try{
            val adRequest = AdRequest.Builder().build()
            // The request is built before the null check, but it is used only when a unit id
            // exists.
            ApplicationClass.ads.adUnitInterstitialDownload?.let { adUnitId ->
                InterstitialAd.load(context,
                    adUnitId,
                    adRequest, AdmobInterstitialDownloadLoadCallback()
                )
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Loads the download-back interstitial with an inline callback, so the store into the slot is
     * visible here.
     */
    fun loaderInterstitialAdAdDownloadBack(context: Context){
        try{
            val adRequest = AdRequest.Builder().build()
            ApplicationClass.ads.adUnitInterstitialDownloadBack?.let { adUnitId ->
                InterstitialAd.load(context,
                    adUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // A failed load clears the slot, so showInterstitialDownloadBack finds
                        // null and shows nothing.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            ApplicationClass.adMobInterstitialAdAdDownloadBack = null
                        }
                        // A successful load replaces whatever ad the slot held.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            ApplicationClass.adMobInterstitialAdAdDownloadBack = interstitialAd
                        }
                    })
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Starts the splash interstitial load; the result is handled by
     * AdmobInterstitialSplashLoadCallback.
     */
    fun loaderInterstitialAdSplash(context: Context) {
        try{
            val adRequest = AdRequest.Builder().build()
            ApplicationClass.ads.adUnitInterstitialSplash?.let { adUnitId ->
                InterstitialAd.load(context,
                    adUnitId,
                    adRequest,AdmobInterstitialSplashLoadCallback())
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Starts the open interstitial load; the result is handled by
     * AdmobInterstitialOpenLoadCallback.
     */
    fun loaderInterstitialAdOpen(context: Context) {
        try{
            val adRequest = AdRequest.Builder().build()
            ApplicationClass.ads.adUnitInterstitialAdAdOpen?.let { adUnitId ->
                InterstitialAd.load(
                    context,adUnitId,
                    adRequest,AdmobInterstitialOpenLoadCallback())
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Loads the detail interstitial, using the same inline pattern as the download-back loader.
     */
    fun loaderInterstitialAdDetail(context: Context) {
        try{
            val adRequest = AdRequest.Builder().build()
            ApplicationClass.ads.adUnitInterstitialAdAdDetail?.let { adUnitId ->
                InterstitialAd.load(context,
                    adUnitId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // Clearing on failure keeps showInterstitialDetail from reusing an ad that
                        // never loaded.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            ApplicationClass.adMobInterstitialAdAdDetail = null
                        }
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            ApplicationClass.adMobInterstitialAdAdDetail = interstitialAd
                        }
                    })
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Starts the open-back-main interstitial load; the result is handled by
     * AdmobInterstitialOpenBackMainLoadCallback.
     */
    fun loaderInterstitialAdOpenBackMain(context: Context) {
        try{
            val adRequest = AdRequest.Builder().build()
            ApplicationClass.ads.adUnitInterstitialAdAdOpenBackMain?.let { adUnitId ->
                InterstitialAd.load(context,
                    adUnitId,
                    adRequest, AdmobInterstitialOpenBackMainLoadCallback())
            }
        }catch (e:Exception){
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Shows the download interstitial if one is stored; context is captured for the reload that
     * follows the show.
     */
    fun showInterstitialDownload(activity: Activity, context: Context) {
        // The callback is attached before show so that both the show and failure events reach it.
        // If the slot is null, this assignment and the show call below are both skipped, and no
        // reload starts.
        ApplicationClass.adMobInterstitialAdAdDownload?.fullScreenContentCallback = object :
            FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ApplicationClass.adMobInterstitialAdAdDownload = null
                loaderInterstitialDownload(context)
            }
            // An interstitial can be shown only once, so the slot is emptied as soon as it appears
            // and a replacement is requested at once rather than after dismissal.
            override fun onAdShowedFullScreenContent() {
                ApplicationClass.adMobInterstitialAdAdDownload = null
                loaderInterstitialDownload(context)
            }
            // Dismissal needs no handling here, because clearing and reloading already happened
            // when the ad appeared or failed.
            override fun onAdDismissedFullScreenContent() {}
        }
        // Reads the field again instead of a captured local, so a callback that changed the slot
        // in between decides what gets shown.
        ApplicationClass.adMobInterstitialAdAdDownload?.show(activity)
    }
    /**
     * Same show, clear and reload cycle as the download interstitial, applied to the splash slot
     * and its loader.
     */
    fun showInterstitialSplash(activity: Activity, context: Context) {
    ApplicationClass.adMobInterstitialAdAdSplash?.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError
        ) {
            ApplicationClass.adMobInterstitialAdAdSplash = null
            loaderInterstitialAdSplash(context)
        }
        override fun onAdShowedFullScreenContent() {
            ApplicationClass.adMobInterstitialAdAdSplash = null
            loaderInterstitialAdSplash(context)
        }
        override fun onAdDismissedFullScreenContent() {}
    }
    ApplicationClass.adMobInterstitialAdAdSplash?.show(activity)
}
    /**
     * Show, clear and reload cycle for the open slot; each outcome calls loaderInterstitialAdOpen
     * with the context passed to this method.
     */
    fun showInterstitialOpen(activity: Activity, context: Context) {
        ApplicationClass.adMobInterstitialAdAdOpen?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ApplicationClass.adMobInterstitialAdAdOpen = null
                loaderInterstitialAdOpen(context)
            }
            override fun onAdShowedFullScreenContent() {
                ApplicationClass.adMobInterstitialAdAdOpen = null
                loaderInterstitialAdOpen(context)
            }
            override fun onAdDismissedFullScreenContent() {}
        }
        ApplicationClass.adMobInterstitialAdAdOpen?.show(activity)
    }
    /**
     * Show, clear and reload cycle for the detail slot, whose loader stores the new ad through its
     * inline callback.
     */
    fun showInterstitialDetail(activity: Activity, context: Context) {
        ApplicationClass.adMobInterstitialAdAdDetail?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ApplicationClass.adMobInterstitialAdAdDetail = null
                loaderInterstitialAdDetail(context)
            }
            override fun onAdShowedFullScreenContent() {
                ApplicationClass.adMobInterstitialAdAdDetail = null
                loaderInterstitialAdDetail(context)
            }
            override fun onAdDismissedFullScreenContent() {}
        }

        ApplicationClass.adMobInterstitialAdAdDetail?.show(activity)
    }
    /**
     * Show, clear and reload cycle for the open-back-main slot; a null slot means nothing is shown
     * and nothing is reloaded.
     */
    fun showInterstitialOpenBackMain(activity: Activity, context: Context) {
        ApplicationClass.adMobInterstitialAdAdOpenBackMain?.
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ApplicationClass.adMobInterstitialAdAdOpenBackMain = null
                loaderInterstitialAdOpenBackMain(context)
            }
            override fun onAdShowedFullScreenContent() {
                ApplicationClass.adMobInterstitialAdAdOpenBackMain = null
                loaderInterstitialAdOpenBackMain(context)
            }
            override fun onAdDismissedFullScreenContent() {}
        }

        ApplicationClass.adMobInterstitialAdAdOpenBackMain?.show(activity)
    }
    /**
     * Show, clear and reload cycle for the download-back slot; a failed reload leaves the slot
     * null until this loader is called again.
     */
    fun showInterstitialDownloadBack(activity: Activity, context: Context) {
        ApplicationClass.adMobInterstitialAdAdDownloadBack?.
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ApplicationClass.adMobInterstitialAdAdDownloadBack = null
                loaderInterstitialAdAdDownloadBack(context)
            }
            override fun onAdShowedFullScreenContent() {
                ApplicationClass.adMobInterstitialAdAdDownloadBack  = null
                loaderInterstitialAdAdDownloadBack(context)
            }
            override fun onAdDismissedFullScreenContent() {}
        }
        // A null slot here also skips the reload, so some other caller must request the ad once
        // before the first show.
        ApplicationClass.adMobInterstitialAdAdDownloadBack?.show(activity)
    }
}
