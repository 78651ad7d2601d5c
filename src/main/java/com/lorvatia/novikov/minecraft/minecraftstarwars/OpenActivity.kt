/*
 * Shows a detail screen for one downloadable item whose data arrives as string extras, with a
 * native ad and an open button that hands a file in the public Downloads folder to Minecraft
 * through a custom URI. The ad network is picked from the locale string and the flags in
 * ApplicationClass.booleansAds: six Russian-language region locales use Yandex or the
 * applovinAdRus branch, and every other locale uses AppLovin or AdMob. The ad objects themselves
 * are preloaded elsewhere and read from ApplicationClass. A counter in SharedPreferences, bumped
 * once per onCreate, turns on an extra view inside the ad layout on every fourth opening. Both
 * exit buttons may show a preloaded interstitial and then leave, after setting
 * ApplicationClass.countAds.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.ActivityOpenBinding
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.AdUnifiedBinding
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.AdYandexUnifiedBinding
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import kotlin.concurrent.thread

/**
 * Each instance reads its extras once in onCreate, and the listeners capture those values, so the
 * exits need no other saved state.
 */
class OpenActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any listener is attached, so every binding access below comes
     * after it is set.
     */
    private lateinit var binding: ActivityOpenBinding
    /**
     * The container that every native ad branch clears and fills, so at most one ad view sits in
     * it at a time.
     */
    private lateinit var viewAds: FrameLayout
    private val applovinLoader = ApplovinLoader()
    private val admobLoader = AdmobLoader()
    /**
     * Fills the AdMob native layout in getAdmobNative; no other method here uses it.
     */
    private val loadAdms = LoadAd()
    private lateinit var sharedPreferences: SharedPreferences
    private val yandexLoader = YandexLoader()
    /**
     * The starting 2 is replaced in initCountView before any ad code reads it, so the value that
     * matters is the stored one.
     */
    private var countViewOpen = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_open)
        binding = ActivityOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before any ad is bound because the three ad methods test countViewOpen % 4 to
        // decide on the extra view.
        initCountView()


        viewAds = findViewById(R.id.view_ads_open)

        // The whole toString() value is compared below, so only an exact "ru_XX" match for the six
        // listed regions counts; "ru" alone or "ru_EE" goes to the non-Russian branch.
        val locale = resources.configuration.locale // получаем конфигурацию локали
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (locale.toString() != "ru_RU" && locale.toString() != "ru_UA" && locale.toString() != "ru_BY" && locale.toString() != "ru_KZ" && locale.toString() != "ru_MD" && locale.toString() != "ru_KG"){
            // In the non-Russian branch AppLovin takes precedence, and AdMob is tried only when
            // applovinAd is not true; a null flag counts as not true.
            if (ApplicationClass.booleansAds.applovinAd == true){
                Log.e("APPLOVIN = ", "OPEN")
                if (ApplicationClass.nativeAdOpen !=null) {
                    if (ApplicationClass.nativeAdLoaderOpen != null) {
                        // Both the preloaded ad and its loader must exist because the loader
                        // renders the ad into a freshly created view; if either is missing, the
                        // container is left as it is.
                        showMaxAds(ApplicationClass.nativeAdLoaderOpen!!, viewAds, applovinLoader.createNativeAdView(R.layout.ad_unified, this), ApplicationClass.nativeAdOpen!!)
                    }
                }
            }
            else
                if (ApplicationClass.booleansAds.admobAd == true){
                    Log.e("ADMOB = ", "OPEN")
                    if (ApplicationClass.nativeOpenActivity !=null) {
                        // Nothing is shown unless ApplicationClass already holds a loaded AdMob
                        // native ad for this screen; no load is started here.
                        getAdmobNative(ApplicationClass.nativeOpenActivity!!,viewAds, inflater)
                    }
                }
        }
        else
            if (ApplicationClass.booleansAds.yandexAd == true){
                Log.e("YANDEX = ", "OPEN")
                // Starts a Yandex interstitial load through YandexLoader; this call is made only
                // in the Yandex branch, and no other branch loads anything.
                loadAdInterstitialYandexAd()
                // Binds whatever Yandex native ad is already held in
                // ApplicationClass.yandexNativeOpen.
                bindNativeYandex()
            }
            else
                if (ApplicationClass.booleansAds.applovinAdRus == true){
                    // Same AppLovin rendering as the non-Russian branch, reached only when
                    // yandexAd is not true.
                    Log.e("APPLOVIN = ", "OPEN")
                    if (ApplicationClass.nativeAdOpen !=null) {
                        if (ApplicationClass.nativeAdLoaderOpen != null) {
                            showMaxAds(ApplicationClass.nativeAdLoaderOpen!!, viewAds, applovinLoader.createNativeAdView(R.layout.ad_unified, this), ApplicationClass.nativeAdOpen!!)
                        }
                    }
                }

        // Any extra may be null here; link, file and name are later forced non-null when the
        // toolbar back arrow is pressed.
        val image = intent.getStringExtra("image")
        val name = intent.getStringExtra("name")
        val descriptionEn = intent.getStringExtra("descriptionEn")
        val descriptionRu = intent.getStringExtra("descriptionRu")
        val link = intent.getStringExtra("link")
        val file = intent.getStringExtra("file")
        val imageInfo1 = intent.getStringExtra("imageInfo1")
        val imageInfo2 = intent.getStringExtra("imageInfo2")
        val imageInfo3 = intent.getStringExtra("imageInfo3")
        val imageInfo4 = intent.getStringExtra("imageInfo4")
        val imageInfo5 = intent.getStringExtra("imageInfo5")
        val imageInfo6 = intent.getStringExtra("imageInfo6")
        val imageInfo7 = intent.getStringExtra("imageInfo7")
        val imageInfo8 = intent.getStringExtra("imageInfo8")


        viewAds = findViewById(R.id.view_ads_open)


        // Only the name is put on screen; the other extras are kept just to be passed back to
        // DownloadActivity.
        binding.customToolbarEmpty.postName.text = name



        // Only the listener is registered from the worker thread; the click body itself runs when
        // the button is tapped.
        thread {
            binding.buttonOpen.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The two flag constants are separate bits, so adding them gives the same
                    // value as combining them with or; NEW_TASK lets the start go through the
                    // application context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_GRANT_READ_URI_PERMISSION

                    intent.type = "file/*"
                    // The item file is expected in the public Downloads folder under the exact
                    // name from the "file" extra, e.g. "pack.mcaddon" becomes
                    // "<Downloads>/pack.mcaddon".
                    val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + file
                    intent.data = Uri.parse("minecraft://?import=$filePath")

                    // When no installed app handles the minecraft scheme, startActivity throws and
                    // the catch block shows a dialog instead.
                    applicationContext.startActivity(intent)
                } catch (e: Exception) {
                    val dialogView = View.inflate(this, R.layout.dialog_not_app, null)
                    val builder = AlertDialog.Builder(this)
                    builder.setView(dialogView)
                    val alertDialog = builder.create()
                    // The show call is posted to the main looper so the dialog is displayed on the
                    // UI thread.
                    Handler(Looper.getMainLooper()).post {
                        alertDialog.show()
                    }
                    val window = alertDialog.window
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    // The dialog cannot be cancelled with back or an outside touch, so only the OK
                    // button closes it.
                    alertDialog.setCancelable(false)
                    val btnOkApp = dialogView.findViewById<Button>(R.id.btn_ok_app)
                    btnOkApp.setOnClickListener {
                        alertDialog.dismiss()
                    }

                }


            }

        }



        // Every branch ends in goToMain; the only difference is whether an interstitial is shown
        // after navigation has been started.
        binding.buttonBack.setOnClickListener {
            if (locale.toString() != "ru_RU" && locale.toString() != "ru_UA" && locale.toString() != "ru_BY" && locale.toString() != "ru_KZ" && locale.toString() != "ru_MD" && locale.toString() != "ru_KG"){
                if (ApplicationClass.booleansAds.applovinAd == true){
                    goToMain()
                }
                else
                    if (ApplicationClass.booleansAds.admobAd == true){
                        // The AdMob interstitial is shown only if one was preloaded; otherwise the
                        // screen just leaves.
                        if (ApplicationClass.adMobInterstitialAdAdOpenBackMain !=null) {
                            goToMain()
                            admobLoader.showInterstitialOpenBackMain(this, this)
                        }
                        else{
                            goToMain()
                        }

                    }
                    else{goToMain()}
            }
            else
                if (ApplicationClass.booleansAds.yandexAd == true){
                    if (ApplicationClass.yandexInterstitialOpenBackMain !=null) {
                        // A Yandex interstitial that is not yet loaded is skipped rather than
                        // awaited.
                        if (ApplicationClass.yandexInterstitialOpenBackMain!!.isLoaded) {
                            goToMain()
                            ApplicationClass.yandexInterstitialOpenBackMain!!.show()
                        }
                        else{
                            goToMain()
                        }
                    }
                    else{goToMain()}
                }
                else
                    if (ApplicationClass.booleansAds.applovinAdRus == true) {
                        goToMain()
                    }
                    else{goToMain()}
        }



        // Returns to DownloadActivity with the same item data, so that screen can be rebuilt
        // without another lookup.
        binding.customToolbarEmpty.goBackEmpt.setOnClickListener {
            if (locale.toString() != "ru_RU" && locale.toString() != "ru_UA" && locale.toString() != "ru_BY" && locale.toString() != "ru_KZ" && locale.toString() != "ru_MD" && locale.toString() != "ru_KG"){
                if (ApplicationClass.booleansAds.applovinAd == true){
                    // The !! on link, file and name throws if the activity was started without
                    // those extras.
                    goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                }
                else
                    if (ApplicationClass.booleansAds.admobAd == true){
                        if (ApplicationClass.adMobInterstitialAdAdOpen !=null) {
                            goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                            // The interstitial is shown after goBackToDownloadActivityIntent has
                            // already called startActivity and finish on this activity.
                            admobLoader.showInterstitialOpen(this, this)
                        }
                        else{
                            goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                        }

                    }
                    else{
                        goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                    }
            }
            else
                if (ApplicationClass.booleansAds.yandexAd == true){
                    if (ApplicationClass.yandexInterstitialOpen !=null) {
                        if (ApplicationClass.yandexInterstitialOpen!!.isLoaded) {
                            goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                            // As with the back button, navigation is started first and the loaded
                            // Yandex interstitial is shown afterwards.
                            ApplicationClass.yandexInterstitialOpen!!.show()
                        }
                        else{
                            goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                        }
                    }
                    else{
                        goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                    }

                }
                else
                    if (ApplicationClass.booleansAds.applovinAdRus == true) {
                        goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                    }
                    else{
                        goBackToDownloadActivityIntent(link!!, file!!, name!!, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8)
                    }
        }


    }
    /**
     * Inflates a fresh AdMob layout on each call, fills it from the preloaded NativeAd, and swaps
     * it into the container.
     */
    private fun getAdmobNative(nativeAd: NativeAd, viewAds : FrameLayout, layoutInflater: LayoutInflater) {
        viewAds.visibility = View.VISIBLE
        val binding = AdUnifiedBinding.inflate(layoutInflater)
        // With the stored counter, the 4th, 8th, 12th and later multiples of four openings turn
        // this view on; other openings leave it as the layout defines.
        if (countViewOpen % 4 == 0){binding.root.findViewById<View>(R.id.fakeViewAdUnified).visibility = View.VISIBLE}
        loadAdms.populateNativeAdView(nativeAd, binding)
        viewAds.removeAllViews()
        viewAds.addView(binding.root)
    }
    /**
     * Unlike the AdMob path, the view was built by the caller, and the loader renders the ad into
     * it before it replaces the container content.
     */
    private fun showMaxAds(nLoader : MaxNativeAdLoader, vAds: FrameLayout, nAdV : MaxNativeAdView, nAd : MaxAd) {
        if (countViewOpen % 4 == 0){nAdV.findViewById<View>(R.id.fakeViewAdUnified).visibility = View.VISIBLE}
        vAds.visibility = View.VISIBLE
        nLoader.render(nAdV, nAd)
        vAds.removeAllViews()
        vAds.addView(nAdV)
    }
    /**
     * Maps the views of the Yandex layout to the ad asset slots, then binds the preloaded ad
     * through that mapping.
     */
    private fun bindNativeYandex() {
        val bindingYd = AdYandexUnifiedBinding.inflate(layoutInflater)

        if (countViewOpen % 4 == 0){bindingYd.root.findViewById<View>(R.id.fakeViewAdYa).visibility = View.VISIBLE}
        val viewBinderNativeYandex = NativeAdViewBinder.Builder(bindingYd.root)
            .setBodyView(bindingYd.root.findViewById(R.id.ad_bodyYandexMin))
            .setCallToActionView(bindingYd.root.findViewById(R.id.ad_call_to_actionYandexMin))
            .setDomainView(bindingYd.root.findViewById(R.id.ad_advertiserYandexMin))
            .setFeedbackView(bindingYd.root.findViewById(R.id.feedbackYandexMin))
            .setFaviconView(bindingYd.root.findViewById(R.id.ad_app_iconYandexMin))
            .setMediaView(bindingYd.root.findViewById(R.id.ad_mediaMin))
            .setSponsoredView(bindingYd.root.findViewById(R.id.ad_storeYandexMin))
            .setTitleView(bindingYd.root.findViewById(R.id.ad_headlineYandexMin))
            .build()
        // If yandexNativeOpen is null the safe call skips binding, but the empty layout is still
        // added and the container's visibility is left unchanged.
        try {
            ApplicationClass.yandexNativeOpen?.bindNativeAd(viewBinderNativeYandex)
            // If bindNativeAd throws, control jumps to the catch, so the container keeps its old
            // content and the exception is only logged.
            if (ApplicationClass.yandexNativeOpen != null){viewAds.visibility= View.VISIBLE}
            viewAds.removeAllViews()
            viewAds.addView(bindingYd.root)
        } catch (e: NativeAdException) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }

    /**
     * The stored count starts at 2 when the key is missing, so the first opening stores 3, the
     * second 4 (the first multiple of four), and so on.
     */
    private fun initCountView() {
        sharedPreferences = getSharedPreferences("Count", MODE_PRIVATE)
        countViewOpen = sharedPreferences.getInt("countView", 2)
        countViewOpen++
        val editor = sharedPreferences.edit()
        editor.putInt("countView", countViewOpen)
        editor.apply()
        // Reading back right after apply returns the value just written, because apply updates the
        // in-memory preferences at once, so countViewOpen keeps the incremented value.
        countViewOpen = sharedPreferences.getInt("countView", 2)
    }

    /**
     * Copies every value back under the same extra keys this activity read, so DownloadActivity
     * gets the item as it arrived here.
     */
    private fun goBackToDownloadActivityIntent(
        link: String,
        file : String,
        name : String,
        descriptionEn : String?,
        descriptionRu : String?,
        image : String?,
        imageInfo1 : String?,
        imageInfo2 : String?,
        imageInfo3 : String?,
        imageInfo4 : String?,
        imageInfo5 : String?,
        imageInfo6 : String?,
        imageInfo7 : String?,
        imageInfo8 : String?
    ){
        // Sets the shared counter to 13 before leaving for DownloadActivity, whereas goToMain sets
        // it to 1.
        ApplicationClass.countAds = 13
        val intent = Intent(applicationContext, DownloadActivity::class.java)
        intent.putExtra("image", image)
        intent.putExtra("name", name)
        intent.putExtra("descriptionEn", descriptionEn)
        intent.putExtra("descriptionRu", descriptionRu)
        intent.putExtra("link", link)
        intent.putExtra("file", file)
        intent.putExtra("imageInfo1", imageInfo1)
        intent.putExtra("imageInfo2", imageInfo2)
        intent.putExtra("imageInfo3", imageInfo3)
        intent.putExtra("imageInfo4", imageInfo4)
        intent.putExtra("imageInfo5", imageInfo5)
        intent.putExtra("imageInfo6", imageInfo6)
        intent.putExtra("imageInfo7", imageInfo7)
        intent.putExtra("imageInfo8", imageInfo8)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so back from DownloadActivity does
        // not return here.
        finish()
    }
    /**
     * Clears this screen after starting MainActivity, so the user does not come back to it with
     * back.
     */
    private fun goToMain(){
        ApplicationClass.countAds = 1
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Only requests the load; the loaded interstitial is not shown here.
     */
    private fun loadAdInterstitialYandexAd() {
        yandexLoader.loadInterstitialDownload(this)
    }
}
