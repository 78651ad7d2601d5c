/*
 * Forwards a back-button tap on the download screen to DownloadActivity.handleBackClick. It passes
 * the locale, the activity and every mod detail string given at construction, together with the
 * view that was clicked. The listener keeps no state of its own beyond those values.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.view.View
import java.util.Locale

/**
 * All sixteen values are read-only and fixed when the listener is built. A listener made for one
 * mod therefore keeps sending that mod's data on every tap.
 */
class DownloadActivityBackClickListener(
    private val locale: Locale,
    private val activity: DownloadActivity,
    private val link: String,
    private val file: String,
    private val name: String,
    private val descriptionEn: String,
    private val descriptionRu: String,
    private val image: String,
    private val imageInfo1: String,
    private val imageInfo2: String,
    private val imageInfo3: String,
    private val imageInfo4: String,
    private val imageInfo5: String,
    private val imageInfo6: String,
    private val imageInfo7: String,
    private val imageInfo8: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Most arguments here are Strings, so swapping two of them would still compile; the order
        // must follow handleBackClick's parameter list by hand.
        DownloadActivity.handleBackClick(
            locale,
            activity,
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
            imageInfo8,
            view
        )
    }
}
