/*
 * Tests the download screen. Tapping the link enqueues one DownloadManager request for mod "a"
 * into Downloads. A completion broadcast with the matching id opens a dialog that leads to the
 * open screen, and a file already present shows Next. With AppLovin on, Next and the back arrow
 * each show their loaded interstitial before leaving. downloadStarted drives the screen into its
 * downloading state and returns the id that complete then broadcasts.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DownloadTest : AppTestBase() {
    /**
     * The name mod() builds for "Lightsaber Pack": lowercased, spaces turned to underscores, plus
     * .mcaddon.
     */
    private val file = "lightsaber_pack.mcaddon"

    private fun shown(download: DownloadActivity, id: Int) = download.findViewById<View>(id).visibility == View.VISIBLE

    private fun complete(id: Long) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Idling lets any receiver of the broadcast run before the caller checks for a dialog.
        idle()
    }

    private fun downloadStarted(): Pair<DownloadActivity, Long> {
        val download = start(DownloadActivity::class.java, modIntent())
        assertTrue(shown(download, R.id.buttonLink) && shown(download, R.id.textDown))
        assertFalse(shown(download, R.id.buttonNext))
        click(download.findViewById(R.id.buttonLink))
        val manager = download.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(manager).requestCount)
        val request = shadowOf(shadowOf(manager).getRequest(0))
        assertEquals("https://mods.test/$file", request.uri.toString())
        assertTrue(request.destination.toString().endsWith("${Environment.DIRECTORY_DOWNLOADS}/$file"))
        assertTrue(shown(download, R.id.buttonDown) && shown(download, R.id.textLoad))
        assertFalse(shown(download, R.id.buttonLink))
        // The test expects the first enqueued request to carry id 0, which complete then
        // broadcasts back.
        return download to 0L
    }

    @Test
    fun downloadEnqueuesTheFileAndItsCompletionOpensTheDialogThatLeadsToTheOpenScreen() {
        val (download, id) = downloadStarted()
        complete(id)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.btn_confirm))
        assertModExtras(next(download, OpenActivity::class.java).intent)
        // countAds is pinned at 7 after one download screen start, the link tap and the confirm.
        assertEquals(7, ApplicationClass.countAds)
    }

    @Test
    fun theCompletionOfAnotherDownloadIsIgnored() {
        val (_, id) = downloadStarted()
        // Id 1 matches no request this screen made, so no dialog may appear at all.
        complete(id + 1)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aFileAlreadyDownloadedShowsNext() {
        downloaded()
        val download = start(DownloadActivity::class.java, modIntent())
        assertTrue(shown(download, R.id.buttonNext) && shown(download, R.id.textNext))
        assertFalse(shown(download, R.id.buttonLink) || shown(download, R.id.buttonDown))
    }

    /** The download screen after a detail screen that loaded AppLovin's interstitials. */
    private fun applovinDownloadScreen(): DownloadActivity {
        // With the AppLovin flag on, a detail start plus 500 ms loads the download interstitials.
        // The file is then placed so that the new download screen opens with Next.
        database("applovinAd")
        idle()
        start(DetailActivity::class.java, modIntent())
        idle(500)
        downloaded()
        return start(DownloadActivity::class.java, modIntent())
    }

    @Test
    fun nextShowsTheLoadedInterstitialAndOpensTheOpenScreenWithAllExtras() {
        val download = applovinDownloadScreen()
        assertTrue(ApplicationClass.appLovInterstitialAdDownload!!.isReady)
        download.findViewById<View>(R.id.buttonNext).performClick()
        // isReady turning false shows the click displayed this interstitial rather than skipping
        // it.
        assertFalse(ApplicationClass.appLovInterstitialAdDownload!!.isReady)
        assertModExtras(next(download, OpenActivity::class.java).intent)
    }

    @Test
    fun theBackArrowShowsTheLoadedInterstitialAndOpensTheDetailWithAllExtras() {
        val download = applovinDownloadScreen()
        assertTrue(ApplicationClass.appLovInterstitialAdDownloadBack!!.isReady)
        download.findViewById<View>(R.id.goBackEmpt).performClick()
        assertFalse(ApplicationClass.appLovInterstitialAdDownloadBack!!.isReady)
        assertModExtras(next(download, DetailActivity::class.java).intent)
        // countAds is pinned at 11 after the detail start, the download start and the back arrow.
        assertEquals(11, ApplicationClass.countAds)
    }
}
