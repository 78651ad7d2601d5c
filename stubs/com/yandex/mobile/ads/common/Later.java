/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.common), an ad service that no registry here serves: a plain
 * stand-in with no network. Posts answers on the main thread, after a network's delay, as the SDK does.
 */
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public final class Later {
    private Later() {
    }

    public static void run(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 100);
    }
}
