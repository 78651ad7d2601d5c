/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.common), an ad service that no registry here serves: a plain
 * stand-in with no network. Initialisation calls its listener later.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        Later.run(listener::onInitializationCompleted);
    }

    public static void enableLogging(boolean enabled) {
    }
}
