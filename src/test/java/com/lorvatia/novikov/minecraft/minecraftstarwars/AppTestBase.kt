package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration

/** Writes the database the app reads, and runs the app's screens as Android would. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /** The mods of the database: "b" has no imageInfo3..8. */
    private val mods = JSONObject()
        .put("a", mod("Lightsaber Pack", 8).put("descriptionEn", "Sabers.000Craft them.")
            .put("descriptionRu", "Мечи.000Создайте их."))
        .put("b", mod("Stormtrooper Army", 2))
        .put("c", mod("Droid Pets", 2))

    /**
     * Builds one mod record. The file name is the lowercased name with spaces turned to
     * underscores, so "Lightsaber Pack" becomes "lightsaber_pack.mcaddon". imageInfo1 up to
     * imageInfo<images> are added.
     */
    private fun mod(name: String, images: Int): JSONObject {
        val file = name.lowercase().replace(' ', '_') + ".mcaddon"
        val mod = JSONObject().put("name", name).put("image", "none/$file.png").put("category", "mods")
            .put("descriptionEn", "$name (en)").put("descriptionRu", "$name (ru)")
            .put("link", "https://mods.test/$file").put("file", file)
        for (i in 1..images) mod.put("imageInfo$i", "none/$file-$i.png")
        return mod
    }

    @Before
    fun resetApp() {
        // The app keeps its ads and flags in statics, which outlive one test
        for (field in ApplicationClass::class.java.declaredFields) {
            if (!Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            when {
                field.name == "booleansAds" -> field.set(null, BooleansAds())
                field.name == "ads" -> field.set(null, Ads())
                field.name == "countAds" -> field.set(null, 0)
                // Any static whose type is a Google, AppLovin or Yandex class is set to null.
                // Other statics keep their values.
                field.type.name.matches(Regex("com\\.(google\\.android|applovin|yandex)\\..*")) -> field.set(null, null)
            }
        }
        // By default all four network flags are off and only the banner unit is set.
        database()
    }

    /** Writes the database file, with the BOOL flags given on, and the ADS units. */
    fun database(vararg flagsOn: String, ads: JSONObject = JSONObject().put("bannerAds", "admob-banner")) {
        val bool = JSONObject()
        // All four flags are always written, false unless named, so a test turns on only the
        // networks it lists.
        for (flag in listOf("applovinAd", "applovinAdRus", "admobAd", "yandexAd")) bool.put(flag, flag in flagsOn)
        val root = JSONObject().put("StarWars", mods).put("BOOL", JSONObject().put("flags", bool))
            .put("ADS", JSONObject().put("units", ads))
        // The path comes from the "firebase.database.file" system property. If the property is
        // unset, !! throws.
        File(System.getProperty("firebase.database.file")!!).writeText(root.toString())
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due. With no
     * argument, only tasks already due are run.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The activity that [from] asked for next, started from that intent. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Falls back to the application for activities started through the application context.
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(from.application).nextStartedActivity
        // Checking the class here makes a wrong next screen fail before it is started.
        assertEquals(type.name, intent?.component?.className)
        return start(type, intent)
    }

    /** Clicks a view whose listener a background thread sets. */
    fun click(view: View) {
        // Polls every 5 ms for up to 5 s, then clicks anyway. A listener that never arrives
        // therefore fails a later assertion.
        val until = System.currentTimeMillis() + 5000
        while (!view.hasOnClickListeners() && System.currentTimeMillis() < until) Thread.sleep(5)
        view.performClick()
        idle()
    }

    /** Mod "a"'s file in Downloads. */
    fun modFile() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lightsaber_pack.mcaddon")

    /** Puts mod "a"'s file in Downloads, as a finished download would. */
    fun downloaded() = modFile().apply { parentFile!!.mkdirs(); writeText("add-on") }

    /** The extras the screens hand on for mod "a", as MainActivity puts them. */
    fun modIntent(): Intent {
        val intent = Intent()
        val mod = mods.getJSONObject("a")
        // Every field of the mod becomes a string extra under its database key.
        for (key in mod.keys()) intent.putExtra(key, mod.getString(key))
        return intent
    }

    /** Checks that [intent] hands on all of mod "a"'s extras (the category goes no further than the detail). */
    fun assertModExtras(intent: Intent) {
        val expected = modIntent()
        for (key in expected.extras!!.keySet()) {
            // category is skipped because screens after the detail do not carry it.
            if (key != "category") assertEquals(key, expected.getStringExtra(key), intent.getStringExtra(key))
        }
    }
}
