/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads), an ad service that no registry here
 * serves: a plain stand-in with no network. Loads answer later on the main thread with a blank ad.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts the stand-ins' answers on the main thread, after a network's delay, as the SDK does. */
public final class Later {
    private Later() {
    }

    public static void run(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 100);
    }
}
