/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.banner), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.banner;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public static AdSize stickySize(int width) {
        return new AdSize(width);
    }
}
