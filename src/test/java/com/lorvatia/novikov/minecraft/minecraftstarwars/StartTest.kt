/*
 * Robolectric tests of SplashScreenActivity's start. After launch it fills ApplicationClass's
 * statics (mod list, ad flags, ad units) from the database that AppTestBase's database sets up. It
 * then opens MainActivity when its timers run out, or sooner once an ad network's splash
 * interstitial is shown. A ru-RU locale keeps AdMob units unread, and leaving the splash early
 * opens nothing.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.os.Looper
import android.os.SystemClock
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class StartTest : AppTestBase() {
    /**
     * put returns the JSONObject itself, so this is an ad-units object whose splash interstitial
     * unit is splash-unit.
     */
    private val splashUnit = JSONObject().put("adUnitInterstitialSplash", "splash-unit")

    @Test
    fun startReadsTheDatabaseAndTheSplashOpensTheListWhenItsTimersRunOut() {
        database(ads = splashUnit)
        val splash = start(SplashScreenActivity::class.java)
        // At 14 s MainActivity has still not been opened and 1.5 s later it has, so the timers end
        // between 14 s and 15.5 s.
        idle(14000)
        assertEquals(listOf("Lightsaber Pack", "Stormtrooper Army", "Droid Pets"), ApplicationClass.modList.map { it.name })
        assertEquals(false, ApplicationClass.booleansAds.admobAd)
        assertEquals("splash-unit", ApplicationClass.ads.adUnitInterstitialSplash)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        idle(1500)
        next(splash, MainActivity::class.java)
    }

    @Test
    fun leavingTheSplashBeforeItsTimersRunOutOpensNothing() {
        // Built through Robolectric directly to keep the controller that pause, stop and destroy
        // need.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(1000)
        splash.pause().stop().destroy()
        // 1 s plus 15 s reaches past the 15.5 s by which the first test sees MainActivity opened.
        idle(15000)
        assertNull(shadowOf(splash.get()).peekNextStartedActivity())
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun russianLocalesReadNoAdmobUnitsAndShowNoAdmobInterstitial() {
        database("admobAd", ads = splashUnit)
        val splash = start(SplashScreenActivity::class.java)
        idle(14000)
        // The same splash-unit object is given as in the first test, yet under ru-RU the AdMob
        // unit stays null.
        assertNull(ApplicationClass.ads.adUnitInterstitialSplash)
        assertNull(ApplicationClass.adMobInterstitialAdAdSplash)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        idle(1500)
        next(splash, MainActivity::class.java)
    }

    /** Runs the splash until it opens MainActivity; fails past [limitMillis]. */
    private fun splashUntilMainOpens(limitMillis: Long): SplashScreenActivity {
        val splash = start(SplashScreenActivity::class.java)
        val begin = SystemClock.uptimeMillis()
        // Runs the main looper one task at a time, so the loop stops at the first task that starts
        // an activity. The limit is measured on Robolectric's SystemClock, not wall time.
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            assertTrue("MainActivity not opened in time", SystemClock.uptimeMillis() - begin < limitMillis)
        }
        // nextStartedActivity takes the intent off the queue, unlike peek.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        return splash
    }

    @Test
    fun admobSplashInterstitialOpensTheListAsSoonAsItIsLoadedAndIsShown() {
        database("admobAd", ads = splashUnit)
        // The stubbed AdMob load answers after 100 ms, so the 1 s limit shows the list opening
        // long before the 14 s timer point.
        splashUntilMainOpens(1000)
        // showing it clears the slot until the next one loads
        assertNull(ApplicationClass.adMobInterstitialAdAdSplash)
    }

    @Test
    fun applovinSplashInterstitialOpensTheListAsSoonAsItIsReadyAndIsShown() {
        database("applovinAd")
        splashUntilMainOpens(1000)
        // The AppLovin stub turns ready 100 ms after loadAd, and showAd turns it back, which this
        // checks.
        assertFalse(ApplicationClass.appLovInterstitialAdSplash!!.isReady)
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun yandexSplashInterstitialOpensTheListAsSoonAsItIsLoadedAndIsShown() {
        database("yandexAd")
        splashUntilMainOpens(1000)
        assertFalse(ApplicationClass.yandexInterstitialSplash!!.isLoaded)
    }
}
