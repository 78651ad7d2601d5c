/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.nativeads), an ad service that no registry here serves: a plain
 * stand-in with no network. A load answers later with a blank ad that binds to any views.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.Later;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        Later.run(() -> {
            if (listener != null) {
                listener.onAdLoaded(binder -> { });
            }
        });
    }
}
