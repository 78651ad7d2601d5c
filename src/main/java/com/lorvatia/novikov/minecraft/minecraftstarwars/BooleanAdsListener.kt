/*
 * Copies the ad-network flags from a Firebase Realtime Database snapshot into
 * ApplicationClass.booleansAds and logs four of them. Cancellations only log the error message.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class BooleanAdsListener internal constructor(): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            for (data in snapshot.children) {
                val booleansAds: BooleansAds? = data.getValue<BooleansAds>(BooleansAds::class.java)
                // The last child wins. A child that deserializes to null makes the !! throw
                // NullPointerException.
                ApplicationClass.booleansAds= booleansAds!!
            }
        }
        // These logs run even when the snapshot does not exist, and then print whatever flags
        // ApplicationClass.booleansAds already held.
        Log.e("booleansAds yandexAd",ApplicationClass.booleansAds.yandexAd.toString())
        Log.e("booleansAds admobAd",ApplicationClass.booleansAds.admobAd.toString())
        Log.e("booleansAds applovinAd",ApplicationClass.booleansAds.applovinAd.toString())
        Log.e("booleansAds applovinAdR",ApplicationClass.booleansAds.applovinAdRus.toString())
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("OK", error.message)
    }
}
