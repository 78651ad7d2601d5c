/*
 * Ad listener that overrides only load failure and does nothing with it. All other events keep the
 * inherited AdListener behavior.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobNativeDetailActivityAdListener internal constructor() : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Load failures are ignored.
    }
}
