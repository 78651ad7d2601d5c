/*
 * Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds), an ad service that no registry here serves: a plain
 * stand-in with no network. It inflates the layout of its binder.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        // Only inflates; AppLovin also finds the asset views.
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }
}
