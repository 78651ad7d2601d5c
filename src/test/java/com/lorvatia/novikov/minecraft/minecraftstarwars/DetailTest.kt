/*
 * Tests the detail screen: reaching it from the list and going back, the description and image
 * slots, and the rate dialog shown once with its store-app and web fallbacks. It also covers the
 * install dialog that leads to the download screen, showing a loaded AdMob detail interstitial
 * first. Most tests start DetailActivity straight from modIntent, which is mod "a" with eight
 * images and a two-paragraph description. visibleImages, rateDialogs and installDialog read the
 * resulting views and Robolectric's dialog records.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class DetailTest : AppTestBase() {
    /**
     * Kept in slot order, so index i of visibleImages is imageInfo(i+1); mod "b" with two images
     * gives [true, true, false × 6].
     */
    private val imageIds = listOf(R.id.imageInfo1, R.id.imageInfo2, R.id.imageInfo3, R.id.imageInfo4,
        R.id.imageInfo5, R.id.imageInfo6, R.id.imageInfo7, R.id.imageInfo8)

    private fun visibleImages(detail: DetailActivity) =
        imageIds.map { detail.findViewById<ImageView>(it).visibility == View.VISIBLE }

    /**
     * Filters by btn_ok_rate because the install dialog also lands in the shown-dialogs list.
     */
    private fun rateDialogs() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.btn_ok_rate) != null }

    @Test
    fun tappingAModOpensItsDetailAndTheArrowGoesBackToTheList() {
        idle()
        val main = start(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.rvPost)
        // Row 1 is mod "b", whose name, English text and two images are checked below; the back
        // arrow must then start MainActivity and finish this screen.
        list.getChildAt(1).performClick()
        val detail = next(main, DetailActivity::class.java)
        assertEquals("Stormtrooper Army", detail.findViewById<TextView>(R.id.postName).text)
        assertEquals("Stormtrooper Army (en)", detail.findViewById<TextView>(R.id.textViewDescription).text)
        assertEquals(listOf(true, true, false, false, false, false, false, false), visibleImages(detail))
        detail.findViewById<View>(R.id.goBack).performClick()
        next(detail, MainActivity::class.java)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun englishDescriptionTurns000IntoABlankLine() {
        val detail = start(DetailActivity::class.java, modIntent())
        // Each "000" in the stored text becomes a blank line, so "Sabers.000Craft them." shows as
        // two paragraphs.
        assertEquals("Sabers.\n\nCraft them.", detail.findViewById<TextView>(R.id.textViewDescription).text.toString())
        assertEquals(List(8) { true }, visibleImages(detail))
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun russianLocalesShowTheRussianDescription() {
        val detail = start(DetailActivity::class.java, modIntent())
        assertEquals("Мечи.\n\nСоздайте их.", detail.findViewById<TextView>(R.id.textViewDescription).text.toString())
    }

    @Test
    fun theRateDialogShowsOnceOnlyAndLaterClosesIt() {
        start(DetailActivity::class.java, modIntent())
        // single() fails if the first start shows no rate dialog or more than one.
        val dialog = rateDialogs().single()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_later).performClick()
        assertFalse(dialog.isShowing)
        // A second start must add no rate dialog, so the count stays 1. The "count" value in the
        // "Date" preferences is pinned at 5 after these two starts.
        start(DetailActivity::class.java, modIntent())
        assertEquals(1, rateDialogs().size)
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences("Date", 0).getInt("count", 0))
    }

    @Test
    fun rateOpensThePlayStoreAppWhereItIsInstalled() {
        val application = RuntimeEnvironment.getApplication()
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${application.packageName}"))
        // Registers the Play Store app as a handler for the market: link, so the rate button's
        // intent is expected to target that package.
        shadowOf(application.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.android.vending"
                name = "com.android.vending.AssetBrowserActivity"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
            }
        })
        val detail = start(DetailActivity::class.java, modIntent())
        rateDialogs().single().findViewById<View>(R.id.btn_ok_rate).performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(market.data, started.data)
        assertEquals("com.android.vending", started.component?.packageName)
    }

    @Test
    fun rateOpensTheStoreWebPageWithoutThePlayStoreApp() {
        val detail = start(DetailActivity::class.java, modIntent())
        rateDialogs().single().findViewById<View>(R.id.btn_ok_rate).performClick()
        val started = shadowOf(detail).nextStartedActivity
        // With no handler registered, the button falls back to the https store page as an implicit
        // intent, and the rate dialog closes.
        assertEquals("https://play.google.com/store/apps/details?id=${detail.packageName}", started.dataString)
        assertNull(started.component)
        assertTrue(rateDialogs().none { it.isShowing })
    }

    private fun installDialog(detail: DetailActivity) = run {
        click(detail.findViewById(R.id.buttonInstall))
        // view_ads_inst tells the install dialog apart from the rate dialog that the same start
        // also shows.
        ShadowDialog.getLatestDialog().also { assertTrue(it.findViewById<View>(R.id.view_ads_inst) != null) }
    }

    @Test
    fun installOpensTheDialogWhoseNextButtonOpensTheDownloadScreenWithAllExtras() {
        val detail = start(DetailActivity::class.java, modIntent())
        val dialog = installDialog(detail)
        // Not cancelable means a back press or an outside tap cannot dismiss the install dialog.
        assertFalse(shadowOf(dialog).isCancelable)
        click(dialog.findViewById(R.id.buttonInstallNext))
        assertModExtras(next(detail, DownloadActivity::class.java).intent)
        // ApplicationClass.countAds is pinned at 5 after one detail start and the install step.
        assertEquals(5, ApplicationClass.countAds)
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun russianLocalesWithNoNetworkFlagAlsoOpenTheDownloadScreen() {
        // database() in resetApp leaves every network flag off, so this checks that the ru-rRU
        // path with no ad network still reaches the download screen.
        val detail = start(DetailActivity::class.java, modIntent())
        click(installDialog(detail).findViewById(R.id.buttonInstallNext))
        next(detail, DownloadActivity::class.java)
    }

    @Test
    fun installShowsTheLoadedDetailInterstitialFirst() {
        // Only the detail interstitial unit is set; MainActivity's start plus 500 ms of looper
        // time loads it into adMobInterstitialAdAdDetail.
        database("admobAd", ads = org.json.JSONObject().put("adUnitInterstitialAdAdDetail", "detail-unit"))
        idle()
        start(MainActivity::class.java)
        idle(500)
        // Held before the flow because showing clears the ApplicationClass slot checked below.
        val loaded = ApplicationClass.adMobInterstitialAdAdDetail!!
        val detail = start(DetailActivity::class.java, modIntent())
        click(installDialog(detail).findViewById(R.id.buttonInstallNext))
        next(detail, DownloadActivity::class.java)
        // shown: its callback cleared the slot
        assertTrue(loaded.fullScreenContentCallback != null)
        assertNull(ApplicationClass.adMobInterstitialAdAdDetail)
    }
}
