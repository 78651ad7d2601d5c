/*
 * Wires the detail screen's install button so that each tap builds a dialog, fills its ad slot
 * with a native ad from one network, and on confirmation opens the download screen with this
 * item's data. Invoking the object only registers the click listener; a new dialog is inflated on
 * every tap. The network is picked twice from the same inputs: the locale first separates six
 * Russian-language regional tags from every other locale, then flags in
 * ApplicationClass.booleansAds choose the network for the native ad and later for the confirm
 * step.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import java.util.Locale

/**
 * Holds the item's fields only to pass them on when the user confirms; link, file and name must be
 * non-null by then.
 */
internal class DetailActivityInstallDialog(
    private val activity: DetailActivity,
    private val locale: Locale,
    private val layoutInflater: LayoutInflater,
    private val link: String?, private val file: String?, private val name: String?,
    private val descriptionEn: String?, private val descriptionRu: String?,
    private val image: String?, private val imageInfo1: String?,
    private val imageInfo2: String?, private val imageInfo3: String?,
    private val imageInfo4: String?, private val imageInfo5: String?,
    private val imageInfo6: String?, private val imageInfo7: String?,
    private val imageInfo8: String?
) : Function0<Unit> {

    /**
     * Calling this more than once replaces the earlier listener rather than adding a second one.
     */
    override fun invoke() {
        val buttonInstall = activity.binding.buttonInstall
        buttonInstall.setOnClickListener {
            val dialogView = View.inflate(activity, R.layout.dialog_install, null)
            val dialogBuilder = AlertDialog.Builder(activity)
            // The fake view is shown on every fourth count: countView 8 gives 8 % 4 == 0 and shows
            // it, while 9 leaves its default visibility.
            if (activity.countView % 4 == 0) {
                dialogView.findViewById<View>(R.id.fakeView).visibility = View.VISIBLE
            }
            // Stored on the activity so that the activity's own binding code, such as
            // bindNativeYandexDialog, fills this same container.
            activity.viewAdsDialog =
                dialogView.findViewById<FrameLayout>(R.id.view_ads_inst)
            // Locale.toString() yields tags like "ru_RU", so a bare "ru" or any other region falls
            // into this branch.
            if (locale.toString() != "ru_RU" && locale.toString() != "ru_UA" && locale.toString() != "ru_BY" && locale.toString() != "ru_KZ" && locale.toString() != "ru_MD" && locale.toString() != "ru_KG") {
                // applovinAd is checked before admobAd, so if both flags are true only the
                // AppLovin ad is bound.
                if (ApplicationClass.booleansAds.applovinAd == true) {
                    Log.e("APPLOVIN = ", "DIALOG")
                    val nativeAdDetailTwo = ApplicationClass.nativeAdDetailTwo
                    // Both the cached ad and its loader must already exist; if either is null the
                    // ad slot stays empty and the dialog still opens.
                    if (nativeAdDetailTwo != null) {
                        val nativeAdLoaderDetailTwo = ApplicationClass.nativeAdLoaderDetailTwo
                        if (nativeAdLoaderDetailTwo != null) {
                            activity.applovinLoader.showMaxAds(
                                nativeAdLoaderDetailTwo,
                                activity.viewAdsDialog,
                                activity.applovinLoader.createNativeAdView(
                                    R.layout.ad_unified,
                                    activity
                                ),
                                nativeAdDetailTwo
                            )
                        }
                    }
                } else if (ApplicationClass.booleansAds.admobAd == true) {
                    Log.e("ADMOB = ", "DIALOG")
                    val nativeDetailActivityTwo = ApplicationClass.nativeDetailActivityTwo
                    if (nativeDetailActivityTwo != null) {
                        activity.admobLoader.getAdmobNative(
                            nativeDetailActivityTwo,
                            activity.viewAdsDialog,
                            layoutInflater
                        )
                    }
                }
            } else if (ApplicationClass.booleansAds.yandexAd == true) {
                Log.e("YANDEX = ", "DIALOG")
                activity.bindNativeYandexDialog(activity.viewAdsDialog)
            } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                Log.e("APPLOVIN = ", "DIALOG")
                val nativeAdDetailTwo = ApplicationClass.nativeAdDetailTwo
                if (nativeAdDetailTwo != null) {
                    val nativeAdLoaderDetailTwo = ApplicationClass.nativeAdLoaderDetailTwo
                    if (nativeAdLoaderDetailTwo != null) {
                        activity.applovinLoader.showMaxAds(
                            nativeAdLoaderDetailTwo,
                            activity.viewAdsDialog,
                            activity.applovinLoader.createNativeAdView(
                                R.layout.ad_unified,
                                activity
                            ),
                            nativeAdDetailTwo
                        )
                    }
                }
            }
            dialogBuilder.setView(dialogView)
            val installDialog = dialogBuilder.create()
            try {
                // Any exception from show() or from the setup after it is logged and swallowed.
                // The user is not notified, and the confirm button may be left without a handler.
                installDialog.show()
                installDialog.window
                    ?.setBackgroundDrawableResource(android.R.color.transparent)
                // Back presses and taps outside cannot close the dialog, so the confirm button is
                // the only way out.
                installDialog.setCancelable(false)
                dialogView.findViewById<RelativeLayout>(R.id.buttonInstallNext)
                    .setOnClickListener {
                        if (locale.toString() != "ru_RU" && locale.toString() != "ru_UA" && locale.toString() != "ru_BY" && locale.toString() != "ru_KZ" && locale.toString() != "ru_MD" && locale.toString() != "ru_KG") {
                            if (ApplicationClass.booleansAds.applovinAd == true) {
                                goToDownloadActivityIntent()
                            } else if (ApplicationClass.booleansAds.admobAd == true) {
                                if (ApplicationClass.adMobInterstitialAdAdDetail != null) {
                                    // Navigation starts before the interstitial is shown, so the
                                    // ad appears over the newly launched screen.
                                    goToDownloadActivityIntent()
                                    activity.admobLoader.showInterstitialDetail(
                                        activity, activity
                                    )
                                } else {
                                    goToDownloadActivityIntent()
                                }
                            } else {
                                goToDownloadActivityIntent()
                            }
                        } else if (ApplicationClass.booleansAds.yandexAd == true) {
                            Log.e("DETAIL YANDEX = ", "DIALOG")
                            // isLoaded is only read when the interstitial object exists, so null
                            // is not dereferenced here.
                            if (ApplicationClass.yandexInterstitialDetail != null && ApplicationClass.yandexInterstitialDetail?.isLoaded != null) {
                                if (ApplicationClass.yandexInterstitialDetail!!.isLoaded == true) {
                                    Log.e("DETAIL YANDEX = ", "IS LOADED")
                                    goToDownloadActivityIntent()
                                    ApplicationClass.yandexInterstitialDetail!!.show()
                                    // Both loaded and unloaded cases dismiss and return early,
                                    // which skips the shared dismiss at the end of the handler.
                                    installDialog.dismiss()
                                    return@setOnClickListener
                                } else {
                                    goToDownloadActivityIntent()
                                    installDialog.dismiss()
                                    return@setOnClickListener
                                }
                            } else {
                                goToDownloadActivityIntent()
                            }
                        } else if (ApplicationClass.booleansAds.applovinAdRus == true) {
                            goToDownloadActivityIntent()
                        } else {
                            goToDownloadActivityIntent()
                        }
                        // Reached by every branch except the two early Yandex returns, so the
                        // dialog is dismissed exactly once per confirmation.
                        installDialog.dismiss()
                    }
            } catch (e: Exception) {
                Log.e("OOPS", "Что-то пошло не так")
            }
        }
    }

    /**
     * The !! assertions throw NullPointerException if link, file or name is null, so these three
     * must be set before the user confirms.
     */
    private fun goToDownloadActivityIntent() {
        activity.goToDownloadActivityIntent(
            link!!, file!!, name!!, descriptionEn, descriptionRu,
            image, imageInfo1, imageInfo2, imageInfo3, imageInfo4,
            imageInfo5, imageInfo6, imageInfo7, imageInfo8
        )
    }
}
