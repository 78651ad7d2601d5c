/*
 * Rebuilds ApplicationClass.modList from a Firebase snapshot, adding one Mod per child in snapshot
 * order. Cancellations only log the error message.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class PostDataListener internal constructor(): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // The list is cleared only when data exists, so an absent node leaves the previous
            // list intact.
            ApplicationClass.modList.clear()
            for (data in snapshot.children) {
                val mod: Mod? = data.getValue<Mod>(Mod::class.java)
                // A child that deserializes to null makes the !! throw NullPointerException,
                // leaving the list only partly filled.
                ApplicationClass.modList.add(mod!!)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Log.e("OK", error.message)
    }
}
