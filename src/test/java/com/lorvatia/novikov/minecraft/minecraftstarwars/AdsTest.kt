/*
 * Checks, for each ad network flag, that walking the app leaves each screen's ad slot visible and
 * holding one ad view, and how the interstitial holders in ApplicationClass load again. walk
 * records slot views into adSlot as it reaches each screen and assertAdsShown reads them back, so
 * walk must run first in a test. The flags and unit ids that database writes beforehand choose the
 * network. The inherited resetApp clears ApplicationClass statics before every test, so holders
 * from an earlier test are gone.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Each network's ads along the whole way: splash, list, detail, install dialog, download, open. */
class AdsTest : AppTestBase() {
    /**
     * Keyed by screen (detail, install, download, open); each test instance starts with an empty
     * map.
     */
    private val adSlot = mutableMapOf<String, View>()

    /** Runs the app from the splash to the open screen, keeping each screen's ad slot. */
    private fun walk(): MainActivity {
        // The file must exist before the download screen opens, so that the screen shows Next and
        // walk reaches the open screen without a real download.
        downloaded()
        val splash = start(SplashScreenActivity::class.java)
        // Advances the main looper 15.5 seconds so the splash's posted work runs before next looks
        // for MainActivity.
        idle(15500)
        val main = next(splash, MainActivity::class.java)
        idle(500)
        main.findViewById<RecyclerView>(R.id.rvPost).getChildAt(0).performClick()
        val detail = next(main, DetailActivity::class.java)
        adSlot["detail"] = detail.findViewById(R.id.view_ads)
        idle(500)
        click(detail.findViewById(R.id.buttonInstall))
        val install = ShadowDialog.getLatestDialog()
        adSlot["install"] = install.findViewById(R.id.view_ads_inst)
        click(install.findViewById(R.id.buttonInstallNext))
        val download = next(detail, DownloadActivity::class.java)
        adSlot["download"] = download.findViewById(R.id.view_ads_down)
        idle(500)
        download.findViewById<View>(R.id.buttonNext).performClick()
        val open = next(download, OpenActivity::class.java)
        adSlot["open"] = open.findViewById(R.id.view_ads_open)
        // Returns the list screen because the banner containers that the network tests check live
        // there.
        return main
    }

    private fun assertAdsShown(vararg slots: String) {
        for (slot in slots) {
            // An unrecorded slot name fails on this cast of null; the slot name serves as each
            // assertion's message.
            val view = adSlot[slot] as ViewGroup
            assertEquals(slot, View.VISIBLE, view.visibility)
            assertEquals(slot, 1, view.childCount)
        }
    }

    @Test
    fun admob() {
        database("admobAd", ads = JSONObject().put("bannerAds", "banner-unit").put("adUnitInterstitialSplash", "s")
            .put("adUnitDetailActivity", "d").put("adUnitDetailActivityTwo", "d2").put("adUnitDownloadActivity", "w")
            .put("adUnitOpenActivity", "o"))
        val main = walk()
        val banner = main.findViewById<ViewGroup>(R.id.bannerContainer).getChildAt(0) as AdView
        assertEquals("banner-unit", banner.adUnitId)
        // A positive width shows the banner was given an ad size rather than left without one.
        assertTrue(banner.adSize!!.width > 0)
        assertAdsShown("detail", "install", "download", "open")
    }

    @Test
    fun applovin() {
        database("applovinAd")
        val main = walk()
        assertTrue(main.findViewById<ViewGroup>(R.id.applovinBanner).getChildAt(0) is MaxAdView)
        assertAdsShown("detail", "install", "download", "open")
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun yandex() {
        database("yandexAd")
        walk()
        assertAdsShown("detail", "install", "download", "open")
    }

    @Test
    fun eachAdmobInterstitialLoadsAgainInItsOwnSlotOnceShown() {
        database("admobAd", ads = JSONObject().put("adUnitInterstitialAdAdOpen", "o")
            .put("adUnitInterstitialAdAdDetail", "d").put("adUnitInterstitialAdAdOpenBackMain", "m"))
        idle()
        val open = start(OpenActivity::class.java, modIntent())
        val loader = AdmobLoader()
        loader.loaderInterstitialAdOpen(open)
        loader.loaderInterstitialAdDetail(open)
        loader.loaderInterstitialAdOpenBackMain(open)
        idle(200)
        // Showing clears a slot, as DetailTest's detail case checks, so the non-null asserts after
        // the second idle need each interstitial loaded again into its own slot.
        loader.showInterstitialOpen(open, open)
        loader.showInterstitialDetail(open, open)
        loader.showInterstitialOpenBackMain(open, open)
        idle(200)
        assertNotNull(ApplicationClass.adMobInterstitialAdAdOpen)
        assertNotNull(ApplicationClass.adMobInterstitialAdAdDetail)
        assertNotNull(ApplicationClass.adMobInterstitialAdAdOpenBackMain)
    }

    @Test
    fun applovinLoadsAgainOnlyTheInterstitialThatFailedToLoad() {
        val main = start(MainActivity::class.java)
        ApplicationClass.appLovInterstitialAdDownload = MaxInterstitialAd(ApplicationClass.interstitialDown, main)
        ApplicationClass.appLovInterstitialAdDownloadBack = MaxInterstitialAd(ApplicationClass.interstitialDownBack, main)
        ApplicationClass.appLovInterstitialAdSplash = MaxInterstitialAd(ApplicationClass.interstitialSplash, main)
        // Reports a load failure for the download unit only, and idle(2200) lets the retry run.
        // The expected [true, false, false] shows that neither the download-back nor the splash
        // interstitial was loaded.
        ApplovinLoader().onAdLoadFailed(ApplicationClass.interstitialDown, null)
        idle(2200)
        assertEquals(listOf(true, false, false), listOf(ApplicationClass.appLovInterstitialAdDownload,
            ApplicationClass.appLovInterstitialAdDownloadBack, ApplicationClass.appLovInterstitialAdSplash).map { it!!.isReady })
    }
}
