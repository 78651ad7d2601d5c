/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.banner), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.banner;

public class AdSize {
    private AdSize() {
    }

    public static AdSize stickySize(int width) {
        return new AdSize();
    }
}
