/*
 * Stand-in for AppLovin MAX (com.applovin.mediation), an ad service that no registry here serves: a plain
 * stand-in with no network. Posts answers on the main thread, after a network's delay, with a blank ad.
 */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class Blank {
    private Blank() {
    }

    public static MaxAd ad() {
        return new MaxAd() { };
    }

    public static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 100);
    }
}
