package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as Android would (the Application from the manifest, then the launcher
 * SplashScreenActivity), lets the splash run on to MainActivity and prints the mods listed.
 * A launcher, not a test: run it by name (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // 16 s covers the splash timers: StartTest sees MainActivity open after 14 000 + 1 500 =
        // 15 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        val next = shadowOf(splash).nextStartedActivity
        // Built from the started intent so MainActivity gets its extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rvPost)
        println("Main screen lists ${list.adapter?.itemCount} mods:")
        for (i in 0 until list.childCount) {
            println("  " + list.getChildAt(i).findViewById<TextView>(R.id.textMod).text)
        }
    }
}
