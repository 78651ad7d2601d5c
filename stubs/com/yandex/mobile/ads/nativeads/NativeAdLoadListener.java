/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.nativeads), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(AdRequestError error);
}
