/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.nativeads), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    private NativeAdRequestConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
