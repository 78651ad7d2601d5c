/*
 * Waits for a download-finished broadcast and reacts only when it carries the id of the download
 * this receiver was built for. It then shows a dialog that cannot be cancelled, holding a native
 * ad whose provider is picked from the device locale and the ad flags in ApplicationClass. The
 * dialog's confirm button opens the next screen through goToOpenActivityIntent, using the mod
 * details held in the fields. It may then show an interstitial from the matching provider, and it
 * always closes the dialog. The locale read when the broadcast arrives decides the Russian or
 * non-Russian branch for both ads, while the ad flags are read again at click time.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog

/**
 * enqueuedDownloadId is the only id this receiver answers to. The nullable description and image
 * strings are passed unchanged to goToOpenActivityIntent.
 */
class DownloadCompleteReceiver internal constructor(
    private val enqueuedDownloadId: Long,
    private val activity: DownloadActivity,
    private val link: String,
    private val file: String,
    private val name: String,
    private val descriptionEn: String?,
    private val descriptionRu: String?,
    private val image: String?,
    private val imageInfo1: String?,
    private val imageInfo2: String?,
    private val imageInfo3: String?,
    private val imageInfo4: String?,
    private val imageInfo5: String?,
    private val imageInfo6: String?,
    private val imageInfo7: String?,
    private val imageInfo8: String?
) : BroadcastReceiver() {

    /**
     * Nothing here records that a dialog was already shown, so a matching broadcast received twice
     * builds and shows a second dialog.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Stays null when no intent arrives, which the check below treats the same as a
        // non-matching id.
        var downloadId: Long? = null
        if (intent != null) {
            // A missing extra yields -1, so a broadcast without an id matches only if
            // enqueuedDownloadId is itself -1.
            downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        }
        // Example: with enqueuedDownloadId 42, a broadcast carrying 42 opens the dialog, while one
        // carrying 43 or no intent at all does nothing.
        if (downloadId != null && downloadId == enqueuedDownloadId) {
            // Inflated with no parent; the AlertDialog takes this view through setView further
            // down.
            val dialogView = View.inflate(activity, R.layout.dialog_view, null)
            val dialog = AlertDialog.Builder(activity)
            // Stored on the activity because every ad binder below is given activity.viewAdsDialog
            // as its target. Each new dialog replaces this reference.
            activity.viewAdsDialog = dialogView.findViewById(R.id.view_ads_next)
            // The primary locale's toString() gives language_COUNTRY. For example,
            // Locale("ru","RU") becomes "ru_RU" and takes the Russian branch, while a bare "ru" or
            // "uk_UA" falls through to the else branch.
            val locale = activity.resources.configuration.locale
            // Russian-speaking locales use Yandex or the Russian AppLovin setup
            if (locale.toString() == "ru_RU" || locale.toString() == "ru_UA" || locale.toString() == "ru_BY" || locale.toString() == "ru_KZ" || locale.toString() == "ru_MD" || locale.toString() == "ru_KG") {
                // Comparing with == true treats a null flag as off. Yandex takes priority when the
                // Yandex and Russian AppLovin flags are both set.
                if (ApplicationClass.booleansAds.yandexAd == true) {
                    Log.e("YANDEX = ", "HOCHESH SCACHAT?")
                    activity.bindNativeYandexDialog(activity.viewAdsDialog)

                } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                    Log.e("APPLOVIN = ", "HOCHESH SCACHAT?")
                    // The AppLovin native ad and its loader are kept in ApplicationClass. If
                    // either is null, the container stays as inflated and the dialog appears
                    // without an ad.
                    val nativeAd = ApplicationClass.nativeAdDownloadTwo
                    if (nativeAd != null) {
                        val nativeAdLoader = ApplicationClass.nativeAdLoaderDownloadTwo
                        if (nativeAdLoader != null) {
                            // A fresh ad_unified view is inflated for each dialog and handed to
                            // showMaxAds together with the stored loader and ad.
                            activity.applovinLoader.showMaxAds(nativeAdLoader,
                                activity.viewAdsDialog,
                                activity.applovinLoader.createNativeAdView(
                                    R.layout.ad_unified,
                                    activity), nativeAd)
                        }
                    }
                }
            } else {
                // Outside the six listed Russian locales, AppLovin wins over AdMob when both flags
                // are on. With neither flag on, no native ad is bound.
                if (ApplicationClass.booleansAds.applovinAd == true) {
                    Log.e("APPLOVIN = ", "HOCHESH SCACHAT?")
                    val nativeAd = ApplicationClass.nativeAdDownloadTwo
                    if (nativeAd != null) {
                        val nativeAdLoader = ApplicationClass.nativeAdLoaderDownloadTwo
                        if (nativeAdLoader != null) {
                            activity.applovinLoader.showMaxAds(nativeAdLoader,
                                activity.viewAdsDialog,
                                activity.applovinLoader.createNativeAdView(
                                    R.layout.ad_unified,
                                    activity), nativeAd)
                        }
                    }
                } else if (ApplicationClass.booleansAds.admobAd == true) {
                    Log.e("ADMOB = ", "HOCHESH SCACHAT?")
                    // The AdMob binder needs a LayoutInflater, which is taken from the activity's
                    // own system service.
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Only the AdMob native ad is null-checked here; unlike the AppLovin paths, no
                    // loader is involved.
                    val nativeAd = ApplicationClass.nativeDownloadActivityTwo
                    if (nativeAd != null) {
                        activity.admobLoader.getAdmobNative(nativeAd, activity.viewAdsDialog, inflater)
                    }
                }
            }
            dialog.setView(dialogView)
            val downloadedDialog = dialog.create()

            // Only showing and wiring the dialog are guarded. The click handler runs later,
            // outside this try, so exceptions thrown inside it are not caught here.
            try {
                downloadedDialog.show()
                // Makes the window background transparent so that only dialog_view's own drawing
                // is visible.
                downloadedDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // With cancelling off, the back key and outside taps cannot close the dialog. Only
                // btn_confirm or the catch below dismisses it.
                downloadedDialog.setCancelable(false)
                // If the layout had no btn_confirm, the result would be null and
                // setOnClickListener would throw, landing in the catch.
                val btnConfirm = dialogView.findViewById<RelativeLayout>(R.id.btn_confirm)

                btnConfirm.setOnClickListener {
                    // Reuses the locale captured when the broadcast arrived, but reads the ad
                    // flags afresh, so the interstitial provider follows the flags as they are at
                    // click time.
                    if (locale.toString() == "ru_RU" || locale.toString() == "ru_UA" || locale.toString() == "ru_BY" || locale.toString() == "ru_KZ" || locale.toString() == "ru_MD" || locale.toString() == "ru_KG") {
                        if (ApplicationClass.booleansAds.yandexAd == true) {
                            Log.e("YANDEX = ", "DIALOG ZBS SCACHAL")
                            // The !! below relies on the null check made in this same condition.
                            if (ApplicationClass.yandexInterstitialDownload != null && ApplicationClass.yandexInterstitialDownload?.isLoaded == true) {
                                // In every branch of this handler, goToOpenActivityIntent gets the
                                // same fourteen arguments. Branches differ only in whether an
                                // interstitial is shown after it.
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                                // Shown only after navigation has been requested, so a ready
                                // Yandex ad never blocks opening the next screen.
                                ApplicationClass.yandexInterstitialDownload!!.show()
                            } else {
                                // The Yandex ad is missing or not loaded yet, so the user moves on
                                // with no interstitial.
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                            }
                        } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                            Log.e("APPLOVIN = ", "DIALOG ZBS SCACHAL")
                            // Uses the same appLovInterstitialAdDownload object as the non-Russian
                            // AppLovin branch, gated on isReady.
                            if (ApplicationClass.appLovInterstitialAdDownload != null && ApplicationClass.appLovInterstitialAdDownload?.isReady == true) {
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                                ApplicationClass.appLovInterstitialAdDownload?.showAd()
                            } else {
                                // The AppLovin interstitial is not ready, so navigation happens
                                // without an ad.
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                            }
                        } else {
                            // A Russian locale with neither the Yandex nor the Russian AppLovin
                            // flag on: navigate with no ad.
                            activity.goToOpenActivityIntent(
                                link,
                                file,
                                name,
                                descriptionEn,
                                descriptionRu,
                                image,
                                imageInfo1,
                                imageInfo2,
                                imageInfo3,
                                imageInfo4,
                                imageInfo5,
                                imageInfo6,
                                imageInfo7,
                                imageInfo8)
                        }
                    } else {
                        if (ApplicationClass.booleansAds.applovinAd == true) {
                            Log.e("APPLOVIN = ", "DIALOG ZBS SCACHAL")
                            // Same readiness test as the Russian AppLovin branch; an ad that is
                            // not ready just skips the interstitial.
                            if (ApplicationClass.appLovInterstitialAdDownload != null && ApplicationClass.appLovInterstitialAdDownload?.isReady == true) {
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                                ApplicationClass.appLovInterstitialAdDownload?.showAd()
                            } else {
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                            }
                        } else if (ApplicationClass.booleansAds.admobAd == true) {
                            Log.e("ADMOB = ", "DIALOG ZBS SCACHAL")
                            // The AdMob interstitial is only null-checked here, with no readiness
                            // test. Showing it is left to admobLoader.showInterstitialDownload.
                            if (ApplicationClass.adMobInterstitialAdAdDownload != null) {
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                                activity.admobLoader.showInterstitialDownload(activity, activity)
                            } else {
                                activity.goToOpenActivityIntent(
                                    link,
                                    file,
                                    name,
                                    descriptionEn,
                                    descriptionRu,
                                    image,
                                    imageInfo1,
                                    imageInfo2,
                                    imageInfo3,
                                    imageInfo4,
                                    imageInfo5,
                                    imageInfo6,
                                    imageInfo7,
                                    imageInfo8)
                            }
                        } else {
                            // No non-Russian ad flag is on, so the user moves straight to the next
                            // screen.
                            activity.goToOpenActivityIntent(
                                link,
                                file,
                                name,
                                descriptionEn,
                                descriptionRu,
                                image,
                                imageInfo1,
                                imageInfo2,
                                imageInfo3,
                                imageInfo4,
                                imageInfo5,
                                imageInfo6,
                                imageInfo7,
                                imageInfo8)
                        }
                    }
                    // Runs after every branch, so each confirm tap both navigates and closes the
                    // dialog.
                    downloadedDialog.dismiss()
                }
            } catch (e: Exception) {
                // Logs a fixed message under tag OOPS; the exception e itself is not written to
                // the log.
                Log.e("OOPS", "Что-то пошло не так")

                // Closes a dialog that was already shown before the failure, for example when
                // btn_confirm is missing.
                downloadedDialog.dismiss()
            }
        }
    }
}
