/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.instream), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.instream;

public final class MobileInstreamAds {
    private MobileInstreamAds() {
    }

    /**
     * Does nothing in this stub, unlike the SDK.
     */
    public static void setAdGroupPreloading(boolean preloading) {
    }
}
