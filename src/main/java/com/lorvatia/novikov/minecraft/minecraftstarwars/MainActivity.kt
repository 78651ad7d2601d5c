/*
 * Runs the mod list screen: it picks an ad network from the device locale and the shared
 * booleansAds flags, starts that network's banner, interstitial and native loaders, and may show a
 * one-time full-screen native ad. The mods come from the shared modList and appear in a
 * RecyclerView through ModAdapter, whose filter follows the toolbar search field. Tapping a mod
 * copies its fields into an Intent for DetailActivity and closes this screen. State shared with
 * other screens lives in ApplicationClass companion values such as countAds and the native ad
 * loaders, which this activity both reads and updates.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdView
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.booleansAds
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.modList
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDetailFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDownload
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderDownloadTwo
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdLoaderMainFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.ApplicationClass.Companion.nativeAdMainFull
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.ActivityMainBinding
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

/**
 * The suppression covers the deprecated APIs used below: Configuration.locale, the no-argument
 * Handler constructor and ConnectivityManager.activeNetworkInfo.
 */
@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity(), MaxAdViewAdListener {

    // BINDING ==========================================================================================
    private lateinit var binding: ActivityMainBinding

    //  ADAPTER =========================================================================================
    private lateinit var modAdapter: ModAdapter

    // ADS ===============================================================================================
    private var bannerWidth = 400
    /**
     * Created with the activity; loadBannerYandex attaches it to the Yandex banner, and each of
     * its callbacks does nothing.
     */
    private val eventLogger = BannerAdEventLogger()

    /**
     * Assigned only on the AdMob path in loadBanner; each network path fills just its own banner
     * field, so the others stay null.
     */
    private var adView: AdView? = null
    private var mBannerAdView: BannerAdView? = null

    /**
     * Set in createBannerAd, which only runs inside the AppLovin SDK initialization callback.
     */
    private var adViewApplovin: MaxAdView? = null

    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * Created in showMaxAdsFullBack to delay showing the close button of the full-screen native
     * ad.
     */
    private var handler: Handler? = null
    private lateinit var viewClose: ImageView

    // LOADER =============================================================================================
    private var adsManager = AdsManager()
    /**
     * Each loader is a fresh instance per activity; onCreate calls only those for the chosen
     * network.
     */
    private var applovinLoader = ApplovinLoader()
    private var admobLoader = AdmobLoader()
    private var yandexLoader = YandexLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be set as the content view before any ad setup, because
        // loadBannerYandex reads binding.bannerAdView and createBannerAd looks up
        // R.id.applovinBanner with findViewById.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // locale.toString() joins language and country, so a device set to Russian in Russia gives
        // "ru_RU"; a bare "ru" locale with no country matches none of the six values checked
        // below.
        val locale = resources.configuration.locale

        // ADS ==========================================================================================
        if (locale.toString() == "ru_RU" || locale.toString() == "ru_UA" || locale.toString() == "ru_BY" || locale.toString() == "ru_KZ" || locale.toString() == "ru_MD" || locale.toString() == "ru_KG") {
            // In the Russian-locale branch Yandex wins over AppLovin when both flags are on; a
            // flag that is not true skips that network.
            if (booleansAds.yandexAd == true) {
                Log.e("YANDEX = ", "MAIN")
                loadYandexView()
                loadAdInterstitialYandexAd()
                loadBannerYandex()
            } else if (booleansAds.applovinAdRus == true) {
                Log.e("APPLOVIN = ", "MAIN")
                // The AppLovin work runs only in the initializeSdk callback, so the banner, native
                // loaders and loads start after the SDK reports it is ready, not during onCreate
                // itself.
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                AppLovinSdk.getInstance(this).initializeSdk {
                    createBannerAd()
                    createNativeAdLoader()
                    loadAdMax()
                }
            }
        } else {
            // Outside the listed locales AppLovin wins over AdMob when both flags are on.
            if (booleansAds.applovinAd == true) {
                Log.e("APPLOVIN = ", "MAIN")
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                AppLovinSdk.getInstance(this).initializeSdk {
                    createBannerAd()
                    createNativeAdLoader()
                    loadAdMax()
                }
            } else if (booleansAds.admobAd == true) {
                Log.e("ADMOB = ", "MAIN")
                loadAdmobView()
                loadAdInterstitialAdmobAd()
                loadBanner()
            }
        }

        // Runs after the ad loads have been started, so those requests are already issued even
        // when the offline dialog appears.
        checkConnection()

        // countAds of 1 means the full-screen native ad has not been shown yet; showMaxAdsFullBack
        // sets it to 2, so later onCreate calls skip this block while the value stays 2.
        if (ApplicationClass.countAds == 1) {
            if (locale.toString() == "ru_RU" || locale.toString() == "ru_UA" || locale.toString() == "ru_BY" || locale.toString() == "ru_KZ" || locale.toString() == "ru_MD" || locale.toString() == "ru_KG") {
                if (booleansAds.applovinAdRus == true) {
                    Log.e("APPLOVIN = ", "MAIN COUNT = 1")
                    // Both the preloaded ad and its loader are needed, because rendering uses the
                    // loader to fill the view with that ad.
                    if (nativeAdMainFull != null && nativeAdLoaderMainFull != null) {
                        nativeAdLoaderMainFull?.let {
                            val maxAdView = applovinLoader.createNativeAdView(R.layout.native_admob_start, this)
                            binding.apply {
                                showMaxAdsFullBack(it, viewAdsFull, maxAdView, nativeAdMainFull!!)
                            }
                        }
                    }
                }
            } else {
                if (booleansAds.applovinAd == true) {
                    Log.e("APPLOVIN = ", "MAIN COUNT = 1")
                    if (nativeAdMainFull != null && nativeAdLoaderMainFull != null) {
                        nativeAdLoaderMainFull?.let {
                            val maxAdView = applovinLoader.createNativeAdView(R.layout.native_admob_start, this)
                            binding.apply {
                                showMaxAdsFullBack(it, viewAdsFull, maxAdView, nativeAdMainFull!!)
                            }
                        }
                    }
                }
            }
        }

        binding.rvPost.layoutManager = LinearLayoutManager(this)
        // The list's size does not change with its content, which lets RecyclerView skip
        // re-measuring on adapter updates.
        binding.rvPost.setHasFixedSize(true)

        // ADAPTER ==========================================================================================
        modAdapter = ModAdapter(applicationContext, modList)
        // Every field of the tapped mod goes through as a string-keyed extra; DetailActivity has
        // to read the same keys.
        modAdapter.onItemClick = { mod ->

            val intent = Intent(applicationContext, DetailActivity::class.java).apply {
                putExtra("image", mod.image)
                putExtra("name", mod.name)
                putExtra("category", mod.category)
                putExtra("descriptionEn", mod.descriptionEn)
                putExtra("descriptionRu", mod.descriptionRu)
                putExtra("link", mod.link)
                putExtra("file", mod.file)
                putExtra("imageInfo1", mod.imageInfo1)
                putExtra("imageInfo2", mod.imageInfo2)
                putExtra("imageInfo3", mod.imageInfo3)
                putExtra("imageInfo4", mod.imageInfo4)
                putExtra("imageInfo5", mod.imageInfo5)
                putExtra("imageInfo6", mod.imageInfo6)
                putExtra("imageInfo7", mod.imageInfo7)
                putExtra("imageInfo8", mod.imageInfo8)
            }
            startActivity(intent)
            finish()
        }
        binding.rvPost.adapter = modAdapter

        binding.customToolbar.searchViewMainMenu.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke hands the full current text to the adapter's Filter, which
                // replaces the shown items with the matches.
                modAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The drawer toggle gets the first chance to handle the menu item; only if it declines
        // does the default handling run.
        return if (toggle.onOptionsItemSelected(item)) {
            true
        } else super.onOptionsItemSelected(item)
    }

    // ERROR NETWORK =========================================================================================
    private fun checkConnection() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is taken as offline; the dialog is not cancelable, so its button
        // is the only way out of it.
        if (cm.activeNetworkInfo == null) {
            val dialogNotInternetView = View.inflate(this, R.layout.dialog_not_internet, null)
            val dialog = AlertDialog.Builder(this)
                .setView(dialogNotInternetView)
                .create()
            dialog.show()
            dialog.window?.let {
                it.setBackgroundDrawableResource(android.R.color.transparent)
            }
            dialog.setCancelable(false)
            dialogNotInternetView.findViewById<Button>(R.id.btn_confirm_internet).setOnClickListener {
                // Keeps this activity's own launching intent so the screen restarts with the same
                // extras after finish.
                val intent = intent
                finish()
                startActivity(intent)
            }
        }
    }

    // LOADER NATIVE ============================================================================================
    private fun createNativeAdLoader() {
        // Starts the three AppLovin native loads used by other screens: detail full, download and
        // download two.
        applovinLoader.loadDetailFull(this)
        applovinLoader.loadDownload(this)
        applovinLoader.loadDownloadTwo(this)
    }

    // ADMOB =========================================================================================== ADMOB
    private fun loadAdInterstitialAdmobAd() {
        admobLoader.loaderInterstitialAdDetail(this)
    }

    // YANDEX =========================================================================================== YANDEX
    private fun loadAdInterstitialYandexAd() {
        yandexLoader.loadInterstitialDetail(this)
    }

    private fun loadYandexView() {
        yandexLoader.loadYandDownload(this)
        yandexLoader.loadYandDownloadTwo(this)
    }

    // ADMOB =========================================================================================== ADMOB
    private fun loadAdmobView() {
        admobLoader.loaderUnitDownloadActivity(this)
        admobLoader.loaderUnitDownloadActivityTwo(this)
    }

    // APPLOVIN ========================================================================================== APPLOVIN
    private fun loadAdMax() {
        // The detail loader goes through applovinLoader, while the two download loaders are asked
        // to load directly; any loader that is still null is skipped.
        if (nativeAdLoaderDetailFull != null) {
            applovinLoader.loadAdMax(nativeAdLoaderDetailFull!!)
        }
        nativeAdLoaderDownload?.loadAd()
        nativeAdLoaderDownloadTwo?.loadAd()
    }

    // ADMOB =========================================================================================== ADMOB
    private fun loadBanner() {
        // bannerContainer must be in the inflated layout; the AdView is created even when no
        // banner unit is set, but only loaded when ApplicationClass.ads.bannerAds is non-null.
        val frameLayout = findViewById<FrameLayout>(R.id.bannerContainer)
        adView = AdView(this)
        try {
            ApplicationClass.ads.bannerAds?.let {
                adView?.let { it1 ->
                    adsManager.loadBanner(
                        context = this,
                        bannerContainer = frameLayout,
                        adview = it1,
                        adUnit = it
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while setting up the AdMob banner is logged and the screen
            // continues without it.
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    // SHOW ADS ===========================================================================================
    private fun showMaxAdsFullBack(
        nLoader: MaxNativeAdLoader,
        vAds: FrameLayout,
        nAdV: MaxNativeAdView,
        nAd: MaxAd,
    ) {
        // Set first, so the full ad counts as shown even if rendering it fails afterwards.
        ApplicationClass.countAds = 2
        vAds.visibility = View.VISIBLE
        handler = Handler()
        // The close button appears only after 3000 ms; tapping it hides the container with GONE
        // but keeps the rendered ad inside it.
        handler?.postDelayed(
            {
                viewClose = findViewById<ImageView>(R.id.closeAd)
                viewClose.visibility = View.VISIBLE
                viewClose.setOnClickListener {
                    vAds.visibility = View.GONE
                }
            }, 3000
        )

        nLoader.render(nAdV, nAd)
        // Clearing the container first leaves exactly one native ad view in it.
        vAds.removeAllViews()
        vAds.addView(nAdV)
    }

    private fun loadBannerYandex() {
        mBannerAdView = binding.bannerAdView
        mBannerAdView!!.setAdUnitId(ApplicationClass.bannerYandexAds)
        // Requests a sticky banner for a width of bannerWidth, 400.
        mBannerAdView!!.setAdSize(AdSize.stickySize(bannerWidth))
        mBannerAdView!!.setBannerAdEventListener(eventLogger)
        val adRequest = AdRequest.Builder().build()
        mBannerAdView!!.loadAd(adRequest)
    }

    // APPLOVIN ============================================================================================== APPLOVIN
    private fun createBannerAd() {
        adViewApplovin = MaxAdView(ApplicationClass.bannerApplovin, this)
        adViewApplovin!!.setListener(this)

        // Adaptive banner height for the device, converted to pixels.
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).height
        // The adaptive height comes back in dp; converting gives the pixel height used for the
        // layout params, with width filling the parent.
        val heightPx = AppLovinSdkUtils.dpToPx(this, heightDp)
        adViewApplovin?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)

        // Enable adaptive banners
        adViewApplovin?.setExtraParameter("adaptive_banner", "true")

        // The same width of 700 is passed to the banner as a local extra and to getAdaptiveSize on
        // the next step.
        adViewApplovin?.setLocalExtraParameter("adaptive_banner_width", 700)

        // Adaptive banner height (in pixels) for a fixed width
        val adaptiveHeightPx = adViewApplovin!!.adFormat.getAdaptiveSize(700, this).height

        // Add MAX ad to the parent layout.
        val parentView = findViewById<ViewGroup>(R.id.applovinBanner)
        // The banner must be attached to R.id.applovinBanner before loadAd so it has a place to
        // show.
        parentView.addView(adViewApplovin)

        // Load the ad!
        adViewApplovin?.loadAd()
    }

    /**
     * The MAX banner set this activity as its listener in createBannerAd; every one of these
     * callbacks has an empty body, so load, failure, display and click events change nothing here.
     */
    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }

    override fun onAdExpanded(ad: MaxAd) {

    }

    override fun onAdCollapsed(ad: MaxAd) {

    }


    // YANDEX  CLASS ===============================================================================
    private inner class BannerAdEventLogger : BannerAdEventListener {
        /**
         * These Yandex banner callbacks receive load, failure, click, leave, return and impression
         * events and run no code for any of them.
         */
        override fun onAdLoaded() {

        }

        override fun onAdFailedToLoad(adRequestError: AdRequestError) {

        }

        override fun onAdClicked() {

        }

        override fun onLeftApplication() {

        }

        override fun onReturnedToApplication() {

        }

        override fun onImpression(impressionData: ImpressionData?) {

        }
    }
}
