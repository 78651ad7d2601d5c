/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.nativeads), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
