/*
 * Shows a full-screen splash while one ad network, chosen by device locale and by the flags in
 * ApplicationClass.booleansAds, is started, then opens MainActivity and shows a splash
 * interstitial over it. Two CountDownTimers run in sequence. The 3-second timerMax picks a network
 * and hands over to startCount. The 12-second timer polls every 100 ms for the chosen interstitial
 * to be ready. The flags and the loaded ad objects are shared through static fields on
 * ApplicationClass, which the loader classes fill in, and onDestroy cancels both timers and any
 * pending handler callback.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.applovin.sdk.AppLovinSdk

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Holds the readiness-polling timer from startCount; it is cancelled before being replaced so
     * two polls never run at once.
     */
    var timer: CountDownTimer? = null
    /**
     * Holds the network-selection timer from startCountMax; each branch that picks a network
     * cancels it before starting the poll.
     */
    var timerMax: CountDownTimer? = null
    /**
     * Only assigned in the fallback path of startCountMax, so it is null in the normal flow and
     * onDestroy's call on it is skipped.
     */
    private var handler: Handler? = null
    val applovinLoader = ApplovinLoader()
    val admobLoader = AdmobLoader()
    val yandexLoader = YandexLoader()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        // Each 100 ms tick re-reads the ad flags, so a flag that becomes true within these 3
        // seconds is still picked up. If none does, onFinish moves on to startCount anyway.
        startCountMax(3000)
    }
    // Initializes the ad network chosen for the device locale, then hands over to startCount
    private fun startCountMax(millisInFuture: Long) {
        // The locale is read once and matched by exact toString, so "ru_RU" matches while "ru"
        // alone or "uk_UA" falls to the non-Russian branch.
        val currentLocale = resources.configuration.locale
        timerMax?.cancel()
        try {
            timerMax = object : CountDownTimer(millisInFuture, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // For these six locales Yandex is preferred over AppLovin. For all others
                    // AppLovin is preferred over AdMob. A flag that is null or false skips its
                    // branch.
                    if (currentLocale.toString() == "ru_RU" || currentLocale.toString() == "ru_UA" || currentLocale.toString() == "ru_BY" || currentLocale.toString() == "ru_KZ" || currentLocale.toString() == "ru_MD" || currentLocale.toString() == "ru_KG"){
                        if (ApplicationClass.booleansAds.yandexAd != null && ApplicationClass.booleansAds.yandexAd == true){
                            Log.e("YANDEX = ", currentLocale.toString())
                            yandexLoader.loadInterstitialSplash(this@SplashScreenActivity)
                            loadYandex()
                            timerMax?.cancel()
                            // Cancelling timerMax first stops later ticks from loading the same
                            // ads again; the 12-second poll then waits for the interstitial.
                            startCount(12000)
                        }else if (ApplicationClass.booleansAds.applovinAdRus != null && ApplicationClass.booleansAds.applovinAdRus == true){
                            Log.e("APPLOVIN = ", currentLocale.toString())
                            // The mediation provider is set before initializeSdk. The native
                            // preloads and the splash interstitial load only inside the init
                            // callback, so they may start after startCount has already begun
                            // polling.
                            AppLovinSdk.getInstance(this@SplashScreenActivity).setMediationProvider("max")
                            val sdk = AppLovinSdk.getInstance(this@SplashScreenActivity)
                            sdk.initializeSdk {
                                createNativeAdLoader()
                                loadAdMax()
                                applovinLoader.loadInterstitialSplashAd(this@SplashScreenActivity)
                            }
                            timerMax?.cancel()
                            startCount(12000)
                        }
                    }else{
                        if (ApplicationClass.booleansAds.applovinAd != null && ApplicationClass.booleansAds.applovinAd == true){
                            Log.e("APPLOVIN = ", currentLocale.toString())
                            AppLovinSdk.getInstance(this@SplashScreenActivity).setMediationProvider("max")
                            val sdk = AppLovinSdk.getInstance(this@SplashScreenActivity)
                            sdk.initializeSdk {
                                createNativeAdLoader()
                                loadAdMax()
                                applovinLoader.loadInterstitialSplashAd(this@SplashScreenActivity)
                            }
                            timerMax?.cancel()
                            startCount(12000)
                        }else if (ApplicationClass.booleansAds.admobAd != null && ApplicationClass.booleansAds.admobAd == true && ApplicationClass.ads.adUnitInterstitialSplash != null){
                            admobLoader.loaderInterstitialAdSplash(this@SplashScreenActivity)
                            loadAdmobAd()
                            Log.e("ADMOB = ", currentLocale.toString())
                            timerMax?.cancel()
                            startCount(12000)
                        }
                    }
                }
                override fun onFinish() {
                    // Reached when no branch matched for 3 seconds. The poll then normally finds
                    // no loaded ad and opens MainActivity after 12 seconds.
                    startCount(12000)
                }
            }
            timerMax?.start()
        }catch (e:Exception){
            // If building or starting timerMax throws, the same selection runs once after 1.5
            // seconds. It only loads the splash interstitial, with no SDK init or native preloads,
            // and then starts the poll.
            Log.e("Exception","SplashException = : ", e)
            // The no-argument Handler binds to the current thread's looper, here the main thread
            // running onCreate.
            handler = Handler()
            handler!!.postDelayed({
                if (currentLocale.toString() == "ru_RU" || currentLocale.toString() == "ru_UA" || currentLocale.toString() == "ru_BY" || currentLocale.toString() == "ru_KZ" || currentLocale.toString() == "ru_MD" || currentLocale.toString() == "ru_KG"){
                    if (ApplicationClass.booleansAds.yandexAd != null && ApplicationClass.booleansAds.yandexAd == true){
                        yandexLoader.loadInterstitialSplash(this)
                        timerMax?.cancel()
                    }else if (ApplicationClass.booleansAds.applovinAdRus != null && ApplicationClass.booleansAds.applovinAdRus == true){
                        applovinLoader.loadInterstitialSplashAd(this)
                        timerMax?.cancel()
                    }
                }else{
                    if (ApplicationClass.booleansAds.applovinAd != null && ApplicationClass.booleansAds.applovinAd == true){
                        applovinLoader.loadInterstitialSplashAd(this)
                        timerMax?.cancel()
                    }else if (ApplicationClass.booleansAds.admobAd != null && ApplicationClass.booleansAds.admobAd == true && ApplicationClass.ads.adUnitInterstitialSplash != null){
                        admobLoader.loaderInterstitialAdSplash(this)
                        timerMax?.cancel()
                    }
                }
                startCount(12000)
            }, 1500)
        }
    }
    // Waits for the splash interstitial to be ready, then opens MainActivity and shows it
    fun startCount(millisInFuture: Long) {
        val currentLocale = resources.configuration.locale
        timer?.cancel()
        try {
            timer = object : CountDownTimer(millisInFuture, 100) {
                // On the first tick where the chosen ad reports ready, it opens MainActivity,
                // finishes the splash, shows the ad and cancels the timer so this happens once.
                // For example, an ad that becomes ready at 2.35 seconds is caught on the
                // 2.4-second tick.
                override fun onTick(millisUntilFinished: Long) {
                    if (currentLocale.toString() == "ru_RU" || currentLocale.toString() == "ru_UA" || currentLocale.toString() == "ru_BY" || currentLocale.toString() == "ru_KZ" || currentLocale.toString() == "ru_MD" || currentLocale.toString() == "ru_KG"){
                        if (ApplicationClass.booleansAds.yandexAd == true){
                            // Yandex counts as ready only when the stored interstitial exists and
                            // isLoaded returns true.
                            if (ApplicationClass.yandexInterstitialSplash != null && ApplicationClass.yandexInterstitialSplash?.isLoaded() != null && ApplicationClass.yandexInterstitialSplash?.isLoaded() == true){
                                Log.e("YANDEX = ", "GO REKL")
                                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                                ApplicationClass.yandexInterstitialSplash!!.show()
                                timer?.cancel()
                            }
                        }else if (ApplicationClass.booleansAds.applovinAdRus == true){
                            // A null AppLovin interstitial makes the safe call yield null, which
                            // is not true, so polling continues.
                            if (ApplicationClass.appLovInterstitialAdSplash?.isReady() == true){
                                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                                ApplicationClass.appLovInterstitialAdSplash?.showAd()
                                timer?.cancel()
                            }
                        }
                    }else{
                        if (ApplicationClass.booleansAds.applovinAd == true){
                            if (ApplicationClass.appLovInterstitialAdSplash?.isReady() == true){
                                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                                ApplicationClass.appLovInterstitialAdSplash?.showAd()
                                timer?.cancel()
                            }
                        }else if (ApplicationClass.booleansAds.admobAd == true){
                            Log.e("adMobInterstitialAd ", ApplicationClass.adMobInterstitialAdAdSplash.toString())
                            // For AdMob, readiness is simply that the stored ad object is
                            // non-null; admobLoader performs the show.
                            if (ApplicationClass.adMobInterstitialAdAdSplash != null){
                                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                                admobLoader.showInterstitialSplash(this@SplashScreenActivity,this@SplashScreenActivity)
                                timer?.cancel()
                            }
                        }
                    }
                }
                override fun onFinish() {
                    // After 12 seconds with no ready ad, it navigates without showing one.
                    val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            timer?.start()
        }catch (e:Exception){
            Log.e("Exception start","SplashException start = : ", e)
            // If the poll timer cannot be created, it skips the ad and navigates immediately.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
    override fun onDestroy() {
        // Cancelling here keeps a leftover tick or onFinish from starting MainActivity again once
        // the splash is gone. Removing callbacks also drops the delayed fallback runnable.
        timerMax?.cancel()
        timer?.cancel()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Called only on the Yandex path, right after the splash interstitial load, to start two
     * further loads through yandexLoader.
     */
    fun loadYandex() {
        yandexLoader.loadYandDetail(this)
        yandexLoader.loadYandDetailTwo(this)
    }
    /**
     * Counterpart for the AdMob path, issuing two loads through admobLoader.
     */
    fun loadAdmobAd() {
        admobLoader.loaderUnitDetailActivity(this)
        admobLoader.loaderUnitDetailActivityTwo(this)
    }
    /**
     * Runs inside the AppLovin init callback, just before loadAdMax.
     */
    fun createNativeAdLoader() {
        applovinLoader.loadDetail(this)
        applovinLoader.loadDetailTwo(this)
    }
    fun loadAdMax() {
        // Only loaders already stored in ApplicationClass are passed to loadAdMax; a null one is
        // skipped without error.
        if (ApplicationClass.nativeAdLoaderDetail != null){
            applovinLoader.loadAdMax(ApplicationClass.nativeAdLoaderDetail!!)
        }
        if (ApplicationClass.nativeAdLoaderDetailTwo != null){
            applovinLoader.loadAdMax(ApplicationClass.nativeAdLoaderDetailTwo!!)
        }
    }
}
