/*
 * Shows one downloadable item received as Intent extras and lets the user save its file into the
 * public Downloads folder. From there the user moves on to OpenActivity or back to DetailActivity.
 * In onCreate the device locale and the flags in ApplicationClass.booleansAds choose an ad
 * network. onCreate then fills the native ad slots with ads already stored in ApplicationClass and
 * starts loading the interstitials that the two buttons check later. The shared counter
 * ApplicationClass.countAds decides whether a full-screen native ad appears on entry, and it is
 * rewritten on every exit. All fourteen extras travel unchanged to whichever screen comes next,
 * including the receiver registered when a download starts.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.ActivityDownloadBinding
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.AdYandexUnifiedBinding
import com.lorvatia.novikov.minecraft.minecraftstarwars.databinding.AdYandexUnifiedDialogBinding
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import java.io.File
import java.util.Locale

import kotlin.concurrent.thread

/**
 * One screen per item. checkFile sets the starting button state, downloadFile moves the buttons
 * into the loading state, and handleNextClick or handleBackClick leaves the screen.
 */
class DownloadActivity : AppCompatActivity() {
    /**
     * View binding of activity_download. It is assigned early in onCreate, and every visibility
     * change and listener below goes through it.
     */
    private lateinit var binding: ActivityDownloadBinding
    /**
     * Internal container for a dialog ad. bindNativeYandexDialog takes its own FrameLayout
     * parameter of the same name, which shadows this field inside that method.
     */
    internal lateinit var viewAdsDialog: FrameLayout
    /**
     * Slot for the small native ad (R.id.view_ads_down). It is looked up before any ad branch runs
     * because the AppLovin, AdMob and Yandex paths all render into it.
     */
    private lateinit var viewAds: FrameLayout

    /**
     * Each loader wraps one ad network. This activity passes itself to them as the context.
     */
    private val yandexLoader = YandexLoader()
    val applovinLoader = ApplovinLoader()
    val admobLoader = AdmobLoader()

    /**
     * Created anew by each showMaxAdsFull* call. Its only job is to post the delayed reveal of a
     * close icon.
     */
    private lateinit var handler: Handler
    /**
     * The close icons of the two full-screen native ads. They are looked up only when the 3000 ms
     * delay fires, not in onCreate.
     */
    private lateinit var viewClose: ImageView
    private lateinit var viewCloseBack: ImageView

    /**
     * Runs in this order: pick an ad network and fill the small ad slot, maybe show a full-screen
     * ad depending on countAds, read the extras, set the button state from the file on disk, then
     * attach the three click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_download)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        // From here the binding's tree is the content view, so findViewById and the binding fields
        // refer to the same views.
        setContentView(binding.root)

            viewAds = findViewById(R.id.view_ads_down)
            // Used only by the AdMob native path below.
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Read once and handed to both click handlers, so the ad network chosen here is also
            // the one used when leaving. Locale.toString() has the form language_COUNTRY, for
            // example ru_RU.
            val locale = resources.configuration.locale

            // Any locale string other than these six goes down the first branch. Examples are
            // en_US, and a bare "ru" with no country, because "ru" equals none of the listed
            // strings. The six listed ones take the Yandex or Russian-AppLovin branch.
            if (locale.toString() != ("ru_RU")
                && locale.toString() != ("ru_UA")
                && locale.toString() != ("ru_BY")
                && locale.toString() != ("ru_KZ")
                && locale.toString() != ("ru_MD")
                && locale.toString() != ("ru_KG")
            ) {
                // The flags are nullable and compared with == true, so null counts as off. When
                // both flags are on, AppLovin is checked first and wins over AdMob.
                if (ApplicationClass.booleansAds.applovinAd == true) {
                    Log.e("APPLOVIN = ", "DOWNLOAD")
                    // Renders the preloaded native ad only when ApplicationClass holds both the ad
                    // and its loader. If either is null, the slot is left as it is.
                    ApplicationClass.nativeAdDownload?.let { nativeAd ->
                        ApplicationClass.nativeAdLoaderDownload?.let { nativeAdLoader ->
                            val nativeAdView =
                                applovinLoader.createNativeAdView(R.layout.ad_unified, this)
                            applovinLoader.showMaxAds(
                                nativeAdLoader = nativeAdLoader,
                                viewAds = viewAds,
                                nativeAdView = nativeAdView,
                                nativeAd = nativeAd
                            )
                        }
                    }

                    // The SDK is set up after the cached ad is shown. Its init callback then
                    // starts loading the full-screen ad kept for later screens.
                    AppLovinSdk.getInstance(this).setMediationProvider("max")
                    AppLovinSdk.getInstance(this).initializeSdk {
                        // createNativeAdLoader must run before loadAdMax. loadAdMax does nothing
                        // while ApplicationClass.nativeAdLoaderMainFull is still null.
                        createNativeAdLoader()
                        loadAdMax()
                    }
                } else if (ApplicationClass.booleansAds.admobAd == true) {
                    Log.e("ADMOB = ", "DOWNLOAD")
                    // Starts loading three AdMob interstitials. The Next and Back handlers later
                    // check the ApplicationClass fields before showing one.
                    loadAdInterstitialAdmobAd()
                    loadAdInterstitialAdmobAdDetail()
                    // The AdMob native ad is inflated into viewAds only when one is stored for
                    // this screen.
                    ApplicationClass.nativeDownloadActivity?.let {
                            admobLoader.getAdmobNative(
                                it,
                                viewAds, inflater
                            )
                    }
                }
            } else {
                // Inside the six listed locales, Yandex is preferred. AppLovin is used only when
                // its separate applovinAdRus flag is on.
                if (ApplicationClass.booleansAds.yandexAd == true) {
                    Log.e("YANDEX = ", "DOWNLOAD")
                    // Loads three Yandex interstitials for later screens, then binds the stored
                    // Yandex native ad into viewAds.
                    loadAdInterstitialYandexAd()
                    bindNativeYandex()

                } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                    // Same steps as the AppLovin path above, driven by the applovinAdRus flag
                    // instead of applovinAd.
                    Log.e("APPLOVIN = ", "DOWNLOAD")
                    ApplicationClass.nativeAdDownload?.let { nativeAd ->
                        ApplicationClass.nativeAdLoaderDownload?.let { nativeAdLoader ->
                            val nativeAdView =
                                applovinLoader.createNativeAdView(R.layout.ad_unified, this)
                            applovinLoader.showMaxAds(
                                nativeAdLoader = nativeAdLoader,
                                viewAds = viewAds,
                                nativeAdView = nativeAdView,
                                nativeAd = nativeAd
                            )
                        }
                    }

                    AppLovinSdk.getInstance(this).setMediationProvider("max")
                    AppLovinSdk.getInstance(this).initializeSdk {
                        createNativeAdLoader()
                        loadAdMax()
                    }
                }
            }
            // countAds is shared across screens, and the value 5 asks for a full-screen native ad
            // on entry. showMaxAdsFull sets it to 2, so the check for 13 below then fails. If no
            // cached ad pair exists, the value stays 5, which still fails that check.
            if (ApplicationClass.countAds == 5) {
                // Only AppLovin serves this full ad. When the AdMob or Yandex flag is the active
                // one, nothing extra is shown.
                if (locale.toString() != ("ru_RU")
                    && locale.toString() != ("ru_UA")
                    && locale.toString() != ("ru_BY")
                    && locale.toString() != ("ru_KZ")
                    && locale.toString() != ("ru_MD")
                    && locale.toString() != ("ru_KG")
                ) {
                    if (ApplicationClass.booleansAds.applovinAd == true) {
                        Log.e("APPLOVIN = ", "MAIN COUNT = 5")
                        // Uses the full-ad pair cached in ApplicationClass, rendered with the
                        // native_admob_start layout into viewAdsFullDown.
                        ApplicationClass.nativeAdDownloadFull?.let { nativeAd ->
                            ApplicationClass.nativeAdLoaderDownloadFull?.let { nativeAdLoader ->
                                val nativeAdView =
                                    applovinLoader.createNativeAdView(
                                        R.layout.native_admob_start,
                                        this
                                    )
                                showMaxAdsFull(
                                    nLoader = nativeAdLoader,
                                    vAds = binding.viewAdsFullDown,
                                    nAdV = nativeAdView,
                                    nAd = nativeAd
                                )
                            }
                        }
                    }
                } else {
                    // The Russian-locale counterpart of the branch above, gated by applovinAdRus.
                    if (ApplicationClass.booleansAds.applovinAdRus == true) {
                        Log.e("APPLOVIN = ", "MAIN COUNT = 5")
                        ApplicationClass.nativeAdDownloadFull?.let { nativeAd ->
                            ApplicationClass.nativeAdLoaderDownloadFull?.let { nativeAdLoader ->
                                val nativeAdView =
                                    applovinLoader.createNativeAdView(
                                        R.layout.native_admob_start,
                                        this
                                    )
                                showMaxAdsFull(
                                    nLoader = nativeAdLoader,
                                    vAds = binding.viewAdsFullDown,
                                    nAdV = nativeAdView,
                                    nAd = nativeAd
                                )
                            }
                        }
                    }
                }
            }

            // The value 13 selects the back variant: its own cached pair, the
            // native_admob_start_back layout, and the viewAdsFullDownBack container with a
            // separate close icon.
            if (ApplicationClass.countAds == 13) {
                if (locale.toString() != ("ru_RU")
                    && locale.toString() != ("ru_UA")
                    && locale.toString() != ("ru_BY")
                    && locale.toString() != ("ru_KZ")
                    && locale.toString() != ("ru_MD")
                    && locale.toString() != ("ru_KG")
                ) {
                    if (ApplicationClass.booleansAds.applovinAd == true) {
                        Log.e("APPLOVIN = ", "MAIN COUNT = 13")
                        ApplicationClass.nativeAdDownloadFullBack?.let { nativeAd ->
                            ApplicationClass.nativeAdLoaderDownloadFullBack?.let { nativeAdLoader ->
                                val nativeAdView =
                                    applovinLoader.createNativeAdView(
                                        R.layout.native_admob_start_back,
                                        this
                                    )
                                showMaxAdsFullBack(
                                    nLoader = nativeAdLoader,
                                    vAds = binding.viewAdsFullDownBack,
                                    nAdV = nativeAdView,
                                    nAd = nativeAd
                                )
                            }
                        }
                    }
                } else {
                    // The Russian-locale counterpart of the branch above, gated by applovinAdRus.
                    if (ApplicationClass.booleansAds.applovinAdRus == true) {
                        Log.e("APPLOVIN = ", "MAIN COUNT = 13")
                        ApplicationClass.nativeAdDownloadFullBack?.let { nativeAd ->
                            ApplicationClass.nativeAdLoaderDownloadFullBack?.let { nativeAdLoader ->
                                val nativeAdView =
                                    applovinLoader.createNativeAdView(
                                        R.layout.native_admob_start_back,
                                        this
                                    )
                                showMaxAdsFullBack(
                                    nLoader = nativeAdLoader,
                                    vAds = binding.viewAdsFullDownBack,
                                    nAdV = nativeAdView,
                                    nAd = nativeAd
                                )
                            }
                        }
                    }
                }
            }

            // Every extra may be null. The precondition for this screen is a non-null "file"
            // extra, which checkFile receives as file!!. "link" and "name" must also be non-null
            // for any button to lead anywhere.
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

            viewAds = findViewById(R.id.view_ads_down)
            // The item name becomes the toolbar title.
            binding.customToolbarEmpty.postName.text = name

            // Glide shows the animated progress drawable until the image at the URL from the
            // "image" extra has loaded into imageViewDown.
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(applicationContext)
                .load(image).placeholder(R.drawable.progress_animation)
            requestBuilder.into(binding.imageViewDown)
            // Chooses between the download-button state and the Next-button state based on whether
            // the file is already present.
            checkFile(file!!)

            // thread(true) starts the thread at once. Its body only attaches the click listener,
            // and the download work itself runs when buttonLink is tapped.
            thread(true) {
                (binding.buttonLink).setOnClickListener {
                    // On API 28 (P) and lower, a write into the public Downloads folder needs
                    // WRITE_EXTERNAL_STORAGE, so the tap goes through checkPermission first. On
                    // newer versions it downloads directly. A null link or name makes the tap do
                    // nothing.
                    if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) && link != null) {
                        if (name != null) {
                            checkPermission(
                                link,file,name,descriptionEn,descriptionRu,
                                image,imageInfo1,imageInfo2,
                                imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7,imageInfo8
                            )
                        }
                    } else {
                        if ((link != null) && (name != null)) {
                            // Any exception from building or enqueuing the request is only logged.
                            // The button visibility changes made at the start of downloadFile stay
                            // as they are.
                            try {
                                downloadFile(
                                    link, file, name, descriptionEn, descriptionRu,
                                    image, imageInfo1,imageInfo2,
                                    imageInfo3, imageInfo4,
                                    imageInfo5, imageInfo6, imageInfo7,imageInfo8
                                )
                            } catch (e: Exception) {
                                Log.e("Exception", "ну ёпт: ", e)
                            }
                        }
                    }
                }
            }
            (binding.buttonNext).setOnClickListener {
                // Passes this activity and every extra, so the static handler can build the next
                // Intent.
                handleNextClick(
                    locale, this, link, file, name, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2,
                    imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8, it
                )
            }
        (binding.customToolbarEmpty.goBackEmpt).setOnClickListener {
            // The back arrow uses the same arguments, routed to DetailActivity instead.
            handleBackClick(
                locale, this, link, file, name, descriptionEn, descriptionRu, image, imageInfo1, imageInfo2,
                imageInfo3, imageInfo4, imageInfo5, imageInfo6, imageInfo7, imageInfo8, it
            )
        }
    }

    /**
     * When the permission is missing, only a request with code 1 is made and nothing is
     * downloaded. A later tap, once permission is granted, takes the else branch.
     */
    private fun checkPermission(
        link: String?,file: String?, name: String?, descriptionEn: String?, descriptionRu: String?,
        image: String?,imageInfo1: String?,imageInfo2: String?, imageInfo3: String?, imageInfo4: String?,
        imageInfo5: String?, imageInfo6: String?, imageInfo7: String?,imageInfo8: String?
    ) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            try {
                downloadFile(
                    link, file,name,descriptionEn,descriptionRu, image,
                    imageInfo1,imageInfo2, imageInfo3, imageInfo4,
                    imageInfo5, imageInfo6, imageInfo7,imageInfo8)
            } catch (e: Exception) {
                Log.e("Exception", "ну ёпт: ", e)
            }
        }
    }

    /**
     * Enqueues the download with the system DownloadManager and listens for its completion
     * broadcast. The file is saved under Downloads with the "file" extra as its name.
     */
    private fun downloadFile(
        link: String?, file: String?,name: String?, descriptionEn: String?, descriptionRu: String?,
        image: String?,imageInfo1: String?,imageInfo2: String?, imageInfo3: String?, imageInfo4: String?,
        imageInfo5: String?, imageInfo6: String?, imageInfo7: String?,imageInfo8: String?
    ) {

        (binding.buttonLink).visibility = View.GONE
        (binding.buttonNext).visibility = View.GONE
        (binding.buttonDown).visibility = View.VISIBLE
        (binding.textDown).visibility = View.GONE
        (binding.textNext).visibility = View.GONE
        (binding.textLoad).visibility = View.VISIBLE

        // The "file" extra serves as both the notification title and the target name. For example,
        // file "a.zip" is saved as Downloads/a.zip, which is the same path checkFile tests.
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(link))
            .setTitle(file)
            .setDescription("developer.example")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)

        val downloadManager: DownloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The ID returned by enqueue identifies this download among ACTION_DOWNLOAD_COMPLETE
        // broadcasts.
        val downloadID: Long = downloadManager.enqueue(request)
        // A new receiver is registered for each download and is given the ID, this activity and
        // all extras. link, file and name must be non-null here; both callers have already checked
        // link and name.
        registerReceiver(
            DownloadCompleteReceiver(
                downloadID, this, link!!, file!!, name!!,
                descriptionEn, descriptionRu, image, imageInfo1, imageInfo2, imageInfo3,imageInfo4,
                imageInfo5, imageInfo6,  imageInfo7, imageInfo8),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    /**
     * Treats any existing file of that name under Downloads as already downloaded. Only existence
     * is checked, not size or content.
     */
    private fun checkFile(file: String) {
        val destination: File = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file
        )
        // Present: Next and its text show, and the link button hides. Absent: the link button and
        // its text show.
        if (destination.exists()) {
            (binding.buttonLink).visibility = View.GONE
            (binding.buttonNext).visibility = View.VISIBLE
            (binding.buttonDown).visibility = View.GONE
            (binding.textNext).visibility = View.VISIBLE
            (binding.textDown).visibility = View.GONE
            (binding.textLoad).visibility = View.GONE
            Log.e("FILE", "СОЗДАН")
        } else {
            (binding.buttonLink).visibility = View.VISIBLE
            (binding.buttonNext).visibility = View.GONE
            (binding.buttonDown).visibility = View.GONE
            (binding.textNext).visibility = View.GONE
            (binding.textDown).visibility = View.VISIBLE
            (binding.textLoad).visibility = View.GONE
            Log.e("FILE", "НИХУА")
        }
    }

    /**
     * Internal, so code outside this class, such as the companion handlers, can leave toward
     * OpenActivity.
     */
    internal fun goToOpenActivityIntent(
        link: String, file: String?,name: String?, descriptionEn: String?, descriptionRu: String?,
            image: String?,imageInfo1: String?,imageInfo2: String?,
            imageInfo3: String?, imageInfo4: String?,
            imageInfo5: String?, imageInfo6: String?, imageInfo7: String?, imageInfo8: String?
    ) {
        // Written before the next screen starts, so the shared counter already holds 7 when
        // OpenActivity is created.
        ApplicationClass.countAds = 7
            val intentOpen = Intent(applicationContext, OpenActivity::class.java)

            intentOpen.putExtra("name", name)
            intentOpen.putExtra("image", image)
            intentOpen.putExtra("descriptionEn", descriptionEn)
            intentOpen.putExtra("descriptionRu", descriptionRu)
            intentOpen.putExtra("link", link)
            intentOpen.putExtra("file", file)
            intentOpen.putExtra("imageInfo1", imageInfo1)
            intentOpen.putExtra("imageInfo2", imageInfo2)
            intentOpen.putExtra("imageInfo3", imageInfo3)
            intentOpen.putExtra("imageInfo4", imageInfo4)
            intentOpen.putExtra("imageInfo5", imageInfo5)
            intentOpen.putExtra("imageInfo6", imageInfo6)
            intentOpen.putExtra("imageInfo7", imageInfo7)
            intentOpen.putExtra("imageInfo8", imageInfo8)

            // finish() removes this screen, so pressing back from OpenActivity does not return
            // here.
            startActivity(intentOpen)
            finish()
    }

    /**
     * The mirror of goToOpenActivityIntent for the back arrow. It sets a different counter value
     * and targets DetailActivity.
     */
    private fun goBackToDetailActivityIntent(link: String, file: String?,name: String?, descriptionEn: String?, descriptionRu: String?,
        image: String?,imageInfo1: String?,imageInfo2: String?, imageInfo3: String?, imageInfo4: String?, 
        imageInfo5: String?, imageInfo6: String?, imageInfo7: String?, imageInfo8: String?)
    {
        // Back navigation records 11 rather than 7 before DetailActivity starts.
        ApplicationClass.countAds = 11
        val  intentBack= Intent(applicationContext, DetailActivity::class.java)

        intentBack.putExtra("name", name)
        intentBack.putExtra("image", image)
        intentBack.putExtra("descriptionEn", descriptionEn)
        intentBack.putExtra("descriptionRu", descriptionRu)
        intentBack.putExtra("link", link)
        intentBack.putExtra("file", file)
        intentBack.putExtra("imageInfo1", imageInfo1)
        intentBack.putExtra("imageInfo2", imageInfo2)
        intentBack.putExtra("imageInfo3", imageInfo3)
        intentBack.putExtra("imageInfo4", imageInfo4)
        intentBack.putExtra("imageInfo5", imageInfo5)
        intentBack.putExtra("imageInfo6", imageInfo6)
        intentBack.putExtra("imageInfo7", imageInfo7)
        intentBack.putExtra("imageInfo8", imageInfo8)

        startActivity(intentBack)
        finish()
    }


    /**
     * Passes this activity to applovinLoader.loadMainFull. It runs inside the SDK init callback,
     * right before loadAdMax.
     */
    private fun createNativeAdLoader() {
        applovinLoader.loadMainFull(
            context = this
        )
    }
    
    /**
     * Three Yandex interstitials load in this fixed order, all with this activity as context.
     */
    private fun loadAdInterstitialYandexAd() {

        yandexLoader.loadInterstitialOpenBackMain(context = this)
        yandexLoader.loadInterstitialOpen(context = this)
        yandexLoader.loadInterstitialDetail(this)

    }

    /**
     * Loads two AdMob interstitials. loadAdInterstitialAdmobAdDetail loads the third, and onCreate
     * calls the two methods back to back.
     */
    private fun loadAdInterstitialAdmobAd() {

        admobLoader.loaderInterstitialAdOpen(context = this)
        admobLoader.loaderInterstitialAdOpenBackMain(context = this)

    }
    private fun loadAdInterstitialAdmobAdDetail() {
        admobLoader.loaderInterstitialAdDetail(context = this)
    }

    /**
     * Safe-call: no load starts while the shared loader field is null.
     */
    private fun loadAdMax() {
        ApplicationClass.nativeAdLoaderMainFull?.loadAd()

    }

    /**
     * Shows the cached full-screen AppLovin ad over this screen. Setting countAds to 2 makes both
     * entry checks in onCreate, for 5 and 13, fail until another screen changes the counter.
     */
    private fun showMaxAdsFull(
        nLoader: MaxNativeAdLoader,
        vAds: FrameLayout,
        nAdV: MaxNativeAdView,
        nAd: MaxAd
    ) {
        ApplicationClass.countAds = 2
        vAds.visibility = View.VISIBLE

        // The close button appears only after a short delay
        handler = Handler()
        // Tapping the close icon only hides the container. The rendered ad view stays inside it.
        handler.postDelayed({

            this.viewClose = findViewById(R.id.closeAd)
            this.viewClose.visibility = View.VISIBLE
            this.viewClose.setOnClickListener {
                vAds.visibility = View.GONE
            }


        }, 3000)

        // The ad is rendered into its view first. removeAllViews then leaves that view as the
        // container's only child.
        nLoader.render(nAdV, nAd)
        vAds.removeAllViews()
        vAds.addView(nAdV)

    }
    /**
     * Same steps as showMaxAdsFull, using the closeAdBack icon and the back container passed in by
     * onCreate.
     */
    private fun showMaxAdsFullBack(
        nLoader: MaxNativeAdLoader,
        vAds: FrameLayout,
        nAdV: MaxNativeAdView,
        nAd: MaxAd
    ) {
        ApplicationClass.countAds = 2
        vAds.visibility = View.VISIBLE

        handler = Handler()
        handler.postDelayed({

            this.viewCloseBack = findViewById(R.id.closeAdBack)
            this.viewCloseBack.visibility = View.VISIBLE
            this.viewCloseBack.setOnClickListener {
                vAds.visibility = View.GONE
            }


        }, 3000)

        nLoader.render(nAdV, nAd)
        vAds.removeAllViews()
        vAds.addView(nAdV)

    }

    /**
     * Binds the Yandex native ad that ApplicationClass already holds to a freshly inflated layout
     * and places that layout in viewAds.
     */
    private fun bindNativeYandex() {
        val nativeAdLayoutDown = AdYandexUnifiedBinding.inflate(layoutInflater)

        // The binder maps each ad asset (body, button, domain, feedback, icon, media, sponsor,
        // title) to a view by ID. These IDs must exist in ad_yandex_unified.
        val binder = NativeAdViewBinder.Builder(nativeAdLayoutDown.root)
            .setBodyView(nativeAdLayoutDown.root.findViewById(R.id.ad_bodyYandexMin))
            .setCallToActionView(nativeAdLayoutDown.root.findViewById<Button>(R.id.ad_call_to_actionYandexMin))
            .setDomainView(nativeAdLayoutDown.root.findViewById(R.id.ad_advertiserYandexMin))
            .setFeedbackView(nativeAdLayoutDown.root.findViewById<AppCompatImageView>(R.id.feedbackYandexMin))
            .setFaviconView(nativeAdLayoutDown.root.findViewById(R.id.ad_app_iconYandexMin))
            .setMediaView(nativeAdLayoutDown.root.findViewById(R.id.ad_mediaMin))
            .setSponsoredView(nativeAdLayoutDown.root.findViewById(R.id.ad_storeYandexMin))
            .setTitleView(nativeAdLayoutDown.root.findViewById(R.id.ad_headlineYandexMin))
            .build()
        try {
            // If bindNativeAd throws NativeAdException, the lines after it are skipped, so the
            // layout is never added and the slot keeps its previous contents.
            ApplicationClass.yandexNativeDownload?.bindNativeAd(binder)
            // The slot becomes visible only when an ad exists. When no ad exists, the unbound
            // layout is still added to the container.
            if (ApplicationClass.yandexNativeDownload != null) {
                viewAds.visibility = View.VISIBLE
            }
            viewAds.removeAllViews()
            viewAds.addView(nativeAdLayoutDown.root)
        } catch (e: NativeAdException) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }
    /**
     * Same binding for the dialog layout. It writes into whichever FrameLayout the caller passes
     * and uses yandexNativeDownloadTwo as its ad.
     */
    internal fun bindNativeYandexDialog(viewAdsDialog: FrameLayout) {
        val nativeAdDialog = AdYandexUnifiedDialogBinding.inflate(layoutInflater)

        val binder = NativeAdViewBinder.Builder(nativeAdDialog.root)
            .setBodyView(nativeAdDialog.root.findViewById(R.id.bodyDialog))
            .setCallToActionView(nativeAdDialog.root.findViewById<Button>(R.id.callDialog))
            .setDomainView(nativeAdDialog.root.findViewById(R.id.advertiserDialog))
            .setFeedbackView(nativeAdDialog.root.findViewById<AppCompatImageView>(R.id.fbDialog))
            .setFaviconView(nativeAdDialog.root.findViewById(R.id.iconDialog))
            .setMediaView(nativeAdDialog.root.findViewById(R.id.mediaDialog))
            .setSponsoredView(nativeAdDialog.root.findViewById(R.id.storeDialog))
            .setTitleView(nativeAdDialog.root.findViewById(R.id.headlineDialog))
            .build()
        try {

            // A null yandexNativeDownloadTwo skips the bind. The empty layout is still added
            // below, but visibility is left unchanged.
            ApplicationClass.yandexNativeDownloadTwo?.bindNativeAd(binder)

            if (ApplicationClass.yandexNativeDownloadTwo != null) {
                viewAdsDialog.visibility = View.VISIBLE
            }
            viewAdsDialog.removeAllViews()
            viewAdsDialog.addView(nativeAdDialog.root)
        } catch (e: NativeAdException) {
            Log.e("Exception", "ну ёпт: ", e)
        }
    }


    /**
     * Static handlers that receive the activity explicitly. Inside with(activity), calls such as
     * goToOpenActivityIntent and admobLoader resolve against that activity.
     */
    companion object {
        // The Next button's handler: opens OpenActivity after the loaded interstitial
        fun handleNextClick(
            locale: Locale, activity: DownloadActivity, link: String?, file: String?, name: String?,
            descriptionEn: String?, descriptionRu: String?, image: String?, imageInfo1: String?,
            imageInfo2: String?, imageInfo3: String?, imageInfo4: String?, imageInfo5: String?,
            imageInfo6: String?, imageInfo7: String?, imageInfo8: String?, view: View
        ) {
            with(activity) {

                // Uses the same six-locale test as onCreate, so the network that preloaded an
                // interstitial is the one checked here.
                if (locale.toString() != ("ru_RU")
                    && locale.toString() != ("ru_UA")
                    && locale.toString() != ("ru_BY")
                    && locale.toString() != ("ru_KZ")
                    && locale.toString() != ("ru_MD")
                    && locale.toString() != ("ru_KG")
                ) {
                    // Each network path leaves the screen whether or not an ad is ready. The ad
                    // only decides whether something is shown on top.
                    if (ApplicationClass.booleansAds.applovinAd == true) {
                        Log.e("APPLOVIN = ", "BTN NEXT")
                        // isReady() == true treats a null interstitial the same as one that is not
                        // ready.
                        if (ApplicationClass.appLovInterstitialAdDownload?.isReady() == true) {
                            // The next screen is started, and this one finished, before showAd is
                            // called.
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                            ApplicationClass.appLovInterstitialAdDownload?.showAd()
                        } else {
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn,descriptionRu,
                                image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                        }
                    }else if (ApplicationClass.booleansAds.admobAd == true) {
                        Log.e("ADMOB = ", "BTN NEXT")
                        // For AdMob, a non-null stored interstitial counts as loaded. No readiness
                        // call is made.
                        if (ApplicationClass.adMobInterstitialAdAdDownload != null) {
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image, imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                            // The activity is passed as both arguments.
                            admobLoader.showInterstitialDownload(this,this)
                        } else {
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image, imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                        }
                    } else {
                        // No ad network is enabled, so the user moves on directly. link, file and
                        // name must be non-null on every path, or the !! throws.
                        goToOpenActivityIntent(
                            link!!,file!!, name!! ,descriptionEn,descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                    }
                }else{
                    // In the six listed locales, Yandex is checked before the applovinAdRus flag.
                    if (ApplicationClass.booleansAds.yandexAd == true) {
                        Log.e("YANDEX = ", "BTN NEXT")
                        // Only a non-null interstitial whose isLoaded() returns true is shown.
                        // Every other case goes on without an ad.
                        if (ApplicationClass.yandexInterstitialDownload != null
                            && ApplicationClass.yandexInterstitialDownload?.isLoaded() != null
                        ) {
                                if (ApplicationClass.yandexInterstitialDownload!!.isLoaded()) {
                                    goToOpenActivityIntent(
                                        link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                        image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                        imageInfo5, imageInfo6, imageInfo7, imageInfo8
                                    )
                                    ApplicationClass.yandexInterstitialDownload!!.show()
                                } else {
                                    goToOpenActivityIntent(
                                        link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                        image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                        imageInfo5, imageInfo6, imageInfo7, imageInfo8
                                    )
                                }
                        } else {
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                        }
                    } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                        // The same readiness check and order as the applovinAd path above, reading
                        // the same appLovInterstitialAdDownload field.
                        Log.e("APPLOVIN = ", "BTN NEXT")
                        if (ApplicationClass.appLovInterstitialAdDownload?.isReady() == true) {
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                            ApplicationClass.appLovInterstitialAdDownload?.showAd()
                        } else {
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                        }
                    } else {
                            // No Russian-locale network is enabled, so the user goes on without an
                            // interstitial.
                            goToOpenActivityIntent(
                                link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                imageInfo5, imageInfo6, imageInfo7, imageInfo8
                            )
                        }
                    }
            }
        }

        // The back arrow's handler: opens DetailActivity after the loaded interstitial
        fun handleBackClick(
            locale: Locale, activity: DownloadActivity, link: String?, file: String?, name: String?,
            descriptionEn: String?, descriptionRu: String?, image: String?, imageInfo1: String?,
            imageInfo2: String?, imageInfo3: String?, imageInfo4: String?, imageInfo5: String?,
            imageInfo6: String?, imageInfo7: String?, imageInfo8: String?, view: View
        ) {
            // The mirror of handleNextClick. It uses the *Back interstitial fields and
            // goBackToDetailActivityIntent, with the same locale split and network order.
            with(activity) {
            if (locale.toString() != ("ru_RU")
                && locale.toString() != ("ru_UA")
                && locale.toString() != ("ru_BY")
                && locale.toString() != ("ru_KZ")
                && locale.toString() != ("ru_MD")
                && locale.toString() != ("ru_KG")
            ) {
                if (ApplicationClass.booleansAds.applovinAd == true) {
                    Log.e("APPLOVIN = ", "BTN BACK")
                    // A null or not-ready back interstitial still sends the user to
                    // DetailActivity.
                    if (ApplicationClass.appLovInterstitialAdDownloadBack?.isReady() == true) {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                        // Shown after DetailActivity has been started and this activity finished.
                        ApplicationClass.appLovInterstitialAdDownloadBack?.showAd()
                    } else {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                    }

                } else if (ApplicationClass.booleansAds.admobAd == true) {
                    Log.e("ADMOB = ", "BTN BACK")
                    // A non-null stored AdMob back interstitial counts as loaded.
                    if (ApplicationClass.adMobInterstitialAdAdDownloadBack != null) {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                        // showInterstitialDownloadBack receives this activity as both of its
                        // arguments.
                        admobLoader.showInterstitialDownloadBack(this,this)
                    } else {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                    }
                } else {
                    goBackToDetailActivityIntent(
                        link!!,file!!, name!! ,descriptionEn, descriptionRu,
                        image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                        imageInfo5, imageInfo6, imageInfo7, imageInfo8
                    )
                }
            } else {
                if (ApplicationClass.booleansAds.yandexAd == true) {
                    Log.e("YANDEX = ", "BTN BACK")
                    // Only a non-null Yandex back interstitial whose isLoaded() is true gets
                    // show(). Every other case goes back without an ad.
                    if (ApplicationClass.yandexInterstitialDownloadBack != null
                        && ApplicationClass.yandexInterstitialDownloadBack?.isLoaded() != null
                    ) {
                            if (ApplicationClass.yandexInterstitialDownloadBack!!.isLoaded()){
                                goBackToDetailActivityIntent(
                                    link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                    image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                    imageInfo5, imageInfo6, imageInfo7, imageInfo8
                                )
                                ApplicationClass.yandexInterstitialDownloadBack!!.show()
                            }else{
                                goBackToDetailActivityIntent(
                                    link!!,file!!, name!! ,descriptionEn, descriptionRu,
                                    image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                                    imageInfo5, imageInfo6, imageInfo7, imageInfo8
                                )
                            }
                    } else {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                    }
                } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                    Log.e("APPLOVIN = ", "BTN BACK")
                    // The applovinAdRus path reads the same appLovInterstitialAdDownloadBack field
                    // as the applovinAd path.
                    if (ApplicationClass.appLovInterstitialAdDownloadBack?.isReady() == true) {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                        ApplicationClass.appLovInterstitialAdDownloadBack?.showAd()
                    } else {
                        goBackToDetailActivityIntent(
                            link!!,file!!, name!! ,descriptionEn, descriptionRu,
                            image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                            imageInfo5, imageInfo6, imageInfo7, imageInfo8
                        )
                    }

                } else {
                    // No Russian-locale network is enabled, so the user goes straight back to
                    // DetailActivity.
                    goBackToDetailActivityIntent(
                        link!!,file!!, name!! ,descriptionEn, descriptionRu,
                        image,imageInfo1, imageInfo2, imageInfo3, imageInfo4,
                        imageInfo5, imageInfo6, imageInfo7, imageInfo8
                    )
                }
            }
            }
        }
    }
}
