/*
 * Copies ad configuration from a Firebase Realtime Database snapshot into ApplicationClass.ads and
 * logs the splash interstitial unit. Cancellations only log the error message.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class AdmobAdsListener internal constructor(): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            for (data in snapshot.children) {
                val ads: Ads? = data.getValue<Ads>(Ads::class.java)
                // Each child overwrites the previous one, so the last child wins. A child that
                // deserializes to null makes the !! throw NullPointerException.
                ApplicationClass.ads= ads!!
            }
        }
        // This runs even when the snapshot does not exist, and then reads whatever
        // ApplicationClass.ads already held.
        val adUnitInterstitialSplash = ApplicationClass.ads.adUnitInterstitialSplash
        if (adUnitInterstitialSplash!=null) {
            Log.e("ads",adUnitInterstitialSplash)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("OK", error.message)
    }
}
