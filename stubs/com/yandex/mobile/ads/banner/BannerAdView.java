/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.banner), an ad service that no registry here serves: a plain
 * stand-in with no network. A sticky banner view: a load answers later, blank.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.Later;

public class BannerAdView extends FrameLayout {
    private BannerAdEventListener listener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Later.run(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
