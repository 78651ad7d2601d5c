/*
 * Robolectric tests of MainActivity's mod list. They check that it shows three mods by name with
 * an image, that the search box narrows the list by name and clearing it restores the list, and
 * that with no active network a dialog that cannot be cancelled finishes the screen when
 * confirmed.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Context
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTestBase() {
    /**
     * Reads the textMod text of each row the RecyclerView has attached as a child, in order. Rows
     * the adapter holds but has not laid out are missed, unlike adapter.itemCount.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textMod).text.toString() }

    @Test
    fun theListShowsEveryModWithItsNameAndImage() {
        idle()
        val list = start(MainActivity::class.java).findViewById<RecyclerView>(R.id.rvPost)
        assertEquals(listOf("Lightsaber Pack", "Stormtrooper Army", "Droid Pets"), names(list))
        // Glide's placeholder stands until the image loads
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.imageMod).drawable)
        // No dialog of any kind has been shown, the opposite of what the no-network test expects.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun searchKeepsTheModsWhoseNameContainsTheTextAndClearingBringsAllBack() {
        idle()
        val main = start(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.rvPost)
        val search = main.findViewById<EditText>(R.id.searchView_MainMenu)
        // Sets the text, then polls for up to 5 s of wall-clock time, 10 ms apart, until the
        // adapter holds count items. A timeout does not fail here; it leaves the names check to
        // fail.
        fun typed(text: String, count: Int): List<String> {
            search.setText(text)
            val until = System.currentTimeMillis() + 5000
            while (list.adapter!!.itemCount != count && System.currentTimeMillis() < until) {
                Thread.sleep(10)
                idle()
            }
            idle(100)
            return names(list)
        }
        // Upper-case TROOP still finds Stormtrooper Army mid-name, so the match ignores case and
        // need not start the name.
        assertEquals(listOf("Stormtrooper Army"), typed("TROOP", 1))
        assertEquals(emptyList<String>(), typed("Wookiee", 0))
        // Empty text brings all three back; only the count is checked.
        assertEquals(3, typed("", 3).size)
    }

    @Test
    fun withoutInternetAFixedDialogRestartsTheScreen() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Done before start, so the screen finds no network as it opens and the dialog is already
        // showing when start returns.
        shadowOf(cm).setActiveNetworkInfo(null)
        val main = start(MainActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // It cannot be cancelled, so the button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<TextView>(R.id.btn_confirm_internet).performClick()
        assertTrue(main.isFinishing)
        next(main, MainActivity::class.java)
    }
}
