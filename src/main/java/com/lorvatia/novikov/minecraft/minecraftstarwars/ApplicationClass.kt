/*
 * Runs once per process to start Firebase and the Yandex ads SDK, then attaches realtime listeners
 * to three database nodes: "StarWars", "BOOL", and "ADS" (the last only outside the listed
 * Russian-language locales). Firebase value listeners deliver each node's data once on attach and
 * again on every change. The companion object is process-wide mutable state that other code
 * reaches as ApplicationClass.x. It holds the database handles, the mod list, ad unit ID strings,
 * and empty slots for loaded AdMob, AppLovin MAX and Yandex ad objects and loaders. onCreate fills
 * the lateinit members before the listeners are registered.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.Application
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.instream.MobileInstreamAds
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Android creates one instance per process before any activity starts, so the setup in onCreate
 * runs before any screen.
 */
class ApplicationClass : Application(), MaxAdRevenueListener {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so anything reached during the rest of onCreate can already use
        // ApplicationClass.instance.
        instance = this
        //firebase
        FirebaseApp.initializeApp(applicationContext)
        // FirebaseDatabase.getInstance needs the default FirebaseApp, so it must follow
        // initializeApp or it throws IllegalStateException.
        firebaseDatabase = FirebaseDatabase.getInstance()
        initSdk()
        // Each reference points at a top-level node. They are assigned before the get* calls below
        // read them, because reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        dbReference = firebaseDatabase.getReference("StarWars")
        dbReferenceAds = firebaseDatabase.getReference("ADS")
        dbReferenceBoolean = firebaseDatabase.getReference("BOOL")
        // Fresh empty collections are created before any listener is attached. Being lateinit,
        // reading them earlier would throw.
        modList = ArrayList()
        modListAds = HashMap()
        getPostData()
        getBooleanAds()
        // Configuration.locale formats as language_COUNTRY, so "ru_RU" skips AdMob while "en_US"
        // loads it. A bare "ru" with no country, or "ru_EE", matches none of the six strings and
        // also loads it.
        val locale: Locale = resources.configuration.locale
        // AdMob ad units are only loaded outside Russian-language locales
        if (locale.toString() != "ru_RU" && locale.toString() != "ru_UA" &&
            locale.toString() != "ru_BY" && locale.toString() != "ru_KZ" &&
            locale.toString() != "ru_MD" && locale.toString() != "ru_KG") {
            getAdmobAds()
        }
    }

    /**
     * The listener stays attached for the life of the process, since nothing in this class removes
     * it.
     */
    private fun getPostData(){
        dbReference.addValueEventListener(PostDataListener())
    }

    private fun getAdmobAds(){
        dbReferenceAds.addValueEventListener(AdmobAdsListener())
    }

    private fun getBooleanAds(){
        dbReferenceBoolean.addValueEventListener(BooleanAdsListener())
    }

    /**
     * Preloading is switched on before initialize. The callback only logs at error level under tag
     * "NN" once the Yandex SDK reports it is ready.
     */
    private fun initSdk() {
        MobileInstreamAds.setAdGroupPreloading(true)
        MobileAds.initialize(this) { Log.e("NN", "SDK initialized") }
        MobileAds.enableLogging(true)
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {

    }

    /**
     * Static holders shared by every screen. Values persist until the process dies, and any code
     * can read or overwrite them.
     */
    companion object {
        /**
         * Valid only after onCreate has run.
         */
        lateinit var instance: ApplicationClass
        lateinit var firebaseDatabase: FirebaseDatabase
            /**
             * Only this class can assign it; other code can only read it.
             */
            private set
        lateinit var dbReference: DatabaseReference
        lateinit var dbReferenceAds: DatabaseReference
        lateinit var dbReferenceBoolean: DatabaseReference
        /**
         * Starts at 0 and is never changed in this class.
         */
        var countAds = 0
        lateinit var modList: ArrayList<Mod>
        lateinit var modListAds: HashMap<String, String>
        /**
         * Default-constructed so callers can read them before any database data has arrived.
         */
        var booleansAds = BooleansAds()
        var ads = Ads()
        /**
         * AppLovin MAX ad unit ID strings, one per placement. They are vars, so they can be
         * replaced at runtime.
         */
        var bannerApplovin: String = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID"
        var adMaxMain: String = "YOUR_APPLOVIN_NATIVE_MAIN_AD_UNIT_ID"
        var adMaxDetail: String = "YOUR_APPLOVIN_NATIVE_DETAIL_AD_UNIT_ID"
        var adMaxDetailTwo: String = "YOUR_APPLOVIN_NATIVE_DETAIL_TWO_AD_UNIT_ID"
        var adMaxDetailFull: String = "YOUR_APPLOVIN_NATIVE_DETAIL_FULL_AD_UNIT_ID"
        var adMaxDownload: String = "YOUR_APPLOVIN_NATIVE_DOWNLOAD_AD_UNIT_ID"
        var adMaxDownloadTwo: String = "YOUR_APPLOVIN_NATIVE_DOWNLOAD_TWO_AD_UNIT_ID"
        var adMaxDownloadFull: String = "YOUR_APPLOVIN_NATIVE_DOWNLOAD_FULL_AD_UNIT_ID"
        var adMaxDownloadFullBack: String = "YOUR_APPLOVIN_NATIVE_DOWNLOAD_FULL_BACK_AD_UNIT_ID"
        var adMaxOpen: String = "YOUR_APPLOVIN_NATIVE_OPEN_AD_UNIT_ID"
        var interstitialSplash: String = "YOUR_APPLOVIN_INTERSTITIAL_SPLASH_AD_UNIT_ID"
        var interstitialDown: String = "YOUR_APPLOVIN_INTERSTITIAL_DOWNLOAD_AD_UNIT_ID"
        var interstitialDownBack: String = "YOUR_APPLOVIN_INTERSTITIAL_DOWNLOAD_BACK_AD_UNIT_ID"
        /**
         * Yandex ad unit ID strings, one per screen or placement.
         */
        var nativeYandexDetailActivity: String = "YOUR_YANDEX_NATIVE_DETAIL_AD_UNIT_ID"
        var nativeYandexDetailActivityTwo: String = "YOUR_YANDEX_NATIVE_DETAIL_TWO_AD_UNIT_ID"
        var nativeYandexDownloadActivity: String = "YOUR_YANDEX_NATIVE_DOWNLOAD_AD_UNIT_ID"
        var nativeYandexDownloadActivityTwo: String = "YOUR_YANDEX_NATIVE_DOWNLOAD_TWO_AD_UNIT_ID"
        var nativeYandexOpenActivity: String = "YOUR_YANDEX_NATIVE_OPEN_AD_UNIT_ID"
        var bannerYandexAds: String = "YOUR_YANDEX_BANNER_AD_UNIT_ID"
        var interstitialYandexDownload: String = "YOUR_YANDEX_INTERSTITIAL_DOWNLOAD_AD_UNIT_ID"
        var interstitialYandexOpen: String = "YOUR_YANDEX_INTERSTITIAL_OPEN_AD_UNIT_ID"
        var interstitialYandexSplash: String = "YOUR_YANDEX_INTERSTITIAL_SPLASH_AD_UNIT_ID"
        var interstitialYandexDetail: String = "YOUR_YANDEX_INTERSTITIAL_DETAIL_AD_UNIT_ID"
        var interstitialYandexOpenBackMain: String = "YOUR_YANDEX_INTERSTITIAL_OPEN_BACK_MAIN_AD_UNIT_ID"
        var interstitialYandexDownloadBack: String = "YOUR_YANDEX_INTERSTITIAL_DOWNLOAD_BACK_AD_UNIT_ID"
        /**
         * AdMob native ads per screen. Each slot is null until something stores a loaded ad in it.
         */
        var nativeDownloadActivity: com.google.android.gms.ads.nativead.NativeAd? = null
        var nativeDetailActivity: com.google.android.gms.ads.nativead.NativeAd? = null
        var nativeDownloadActivityTwo: com.google.android.gms.ads.nativead.NativeAd? = null
        var nativeDetailActivityTwo: com.google.android.gms.ads.nativead.NativeAd? = null
        var nativeOpenActivity: com.google.android.gms.ads.nativead.NativeAd? = null
        /**
         * AdMob interstitial slots, null until an ad is loaded and stored.
         */
        var adMobInterstitialAdAdDetail: InterstitialAd? = null
        var adMobInterstitialAdAdDownload: InterstitialAd? = null
        var adMobInterstitialAdAdDownloadBack: InterstitialAd? = null
        var adMobInterstitialAdAdSplash: InterstitialAd? = null
        var adMobInterstitialAdAdOpen: InterstitialAd? = null
        var adMobInterstitialAdAdOpenBackMain: InterstitialAd? = null
        /**
         * AppLovin MAX interstitial instances, null until created elsewhere.
         */
        var appLovInterstitialAdDownload: MaxInterstitialAd? = null
        var appLovInterstitialAdDownloadBack: MaxInterstitialAd? = null
        var appLovInterstitialAdSplash: MaxInterstitialAd? = null
        /**
         * AppLovin MAX native ad objects per placement. Loaders with matching names follow further
         * down.
         */
        var nativeAdDetailTwo: MaxAd? = null
        var nativeAdDetail: MaxAd? = null
        var nativeAdDownload: MaxAd? = null
        var nativeAdDownloadTwo: MaxAd? = null
        var nativeAdDownloadFull: MaxAd? = null
        var nativeAdDownloadFullBack: MaxAd? = null
        var nativeAdOpen: MaxAd? = null
        var nativeAdMainFull: MaxAd? = null
        var nativeAdDetailFull: MaxAd? = null
        /**
         * Yandex native ad slots, null until filled.
         */
        var yandexNativeDownload: com.yandex.mobile.ads.nativeads.NativeAd? =
            null
        var yandexNativeDetail: com.yandex.mobile.ads.nativeads.NativeAd? =
            null
        var yandexNativeDownloadTwo: com.yandex.mobile.ads.nativeads.NativeAd? =
            null
        var yandexNativeDetailTwo: com.yandex.mobile.ads.nativeads.NativeAd? =
            null
        var yandexNativeOpen: com.yandex.mobile.ads.nativeads.NativeAd? = null
        /**
         * Yandex interstitial slots, null until filled.
         */
        var yandexInterstitialDetail: com.yandex.mobile.ads.interstitial.InterstitialAd? =
            null
        var yandexInterstitialDownload: com.yandex.mobile.ads.interstitial.InterstitialAd? =
            null
        var yandexInterstitialDownloadBack: com.yandex.mobile.ads.interstitial.InterstitialAd? =
            null
        var yandexInterstitialSplash: com.yandex.mobile.ads.interstitial.InterstitialAd? =
            null
        var yandexInterstitialOpen: com.yandex.mobile.ads.interstitial.InterstitialAd? =
            null
        var yandexInterstitialOpenBackMain: com.yandex.mobile.ads.interstitial.InterstitialAd? =
            null
        /**
         * AppLovin MAX native ad loaders per placement, null until created.
         */
        var nativeAdLoaderDetailFull: MaxNativeAdLoader? = null;
        var nativeAdLoaderMainFull: MaxNativeAdLoader? = null;
        var nativeAdLoaderDownloadFull: MaxNativeAdLoader? = null;
        var nativeAdLoaderDownloadFullBack: MaxNativeAdLoader? = null;
        var nativeAdLoaderOpen: MaxNativeAdLoader? = null;
        var nativeAdLoaderDownload: MaxNativeAdLoader? = null;
        var nativeAdLoaderDownloadTwo: MaxNativeAdLoader? = null;
        var nativeAdLoaderDetailTwo: MaxNativeAdLoader? = null;
        var nativeAdLoaderDetail: MaxNativeAdLoader? = null;
    }
}
