/*
 * Holds the ad unit identifiers that AdmobAdsListener deserializes from Firebase Realtime
 * Database. Every field is a nullable String, so a key absent from the database simply stays null.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

/**
 * Properties are mutable and public so the database mapper can fill them by name after
 * construction.
 */
class Ads {
    var adUnitDetailActivity: String? = null
    var adUnitDetailActivityTwo: String? = null
    var adUnitDownloadActivity: String? = null
    var adUnitDownloadActivityTwo: String? = null
    var adUnitOpenActivity: String? = null
    var bannerAds: String? = null
    var adUnitInterstitialDownload: String? = null
    var adUnitInterstitialDownloadBack: String? = null
    /**
     * AdmobAdsListener reads and logs this field after each load, skipping the log when it is
     * null.
     */
    var adUnitInterstitialSplash: String? = null
    var adUnitInterstitialAdAdOpen: String? = null
    var adUnitInterstitialAdAdDetail: String? = null
    var adUnitInterstitialAdAdOpenBackMain: String? = null

    /**
     * The database mapper calls this no-argument constructor when it builds an Ads from a
     * snapshot, so removing it breaks AdmobAdsListener's getValue call.
     */
    constructor(){}

    /**
     * Assigns all twelve properties positionally in declaration order. No value is checked, so
     * null or blank units pass through unchanged.
     */
    constructor(
        adUnitDetailActivity: String?,
        adUnitDetailActivityTwo: String?,
        adUnitDownloadActivity: String?,
        adUnitDownloadActivityTwo: String?,
        adUnitOpenActivity: String?,
        bannerAds: String?,
        adUnitInterstitialDownload: String?,
        adUnitInterstitialDownloadBack: String?,
        adUnitInterstitialSplash: String?,
        adUnitInterstitialAdAdOpen: String?,
        adUnitInterstitialAdAdDetail: String?,
        adUnitInterstitialAdAdOpenBackMain: String?

    ) {
        this.adUnitDetailActivity = adUnitDetailActivity
        this.adUnitDetailActivityTwo = adUnitDetailActivityTwo
        this.adUnitDownloadActivity = adUnitDownloadActivity
        this.adUnitDownloadActivityTwo = adUnitDownloadActivityTwo
        this.adUnitOpenActivity = adUnitOpenActivity
        this.bannerAds = bannerAds
        this.adUnitInterstitialDownload = adUnitInterstitialDownload
        this.adUnitInterstitialDownloadBack = adUnitInterstitialDownloadBack
        this.adUnitInterstitialSplash = adUnitInterstitialSplash
        this.adUnitInterstitialAdAdOpen = adUnitInterstitialAdAdOpen
        this.adUnitInterstitialAdAdDetail = adUnitInterstitialAdAdDetail
        this.adUnitInterstitialAdAdOpenBackMain = adUnitInterstitialAdAdOpenBackMain
    }
}
