/*
 * Stand-in for AppLovin MAX (com.applovin.mediation), an ad service that no registry here serves: a plain
 * stand-in with no network. Banner sizes are the standard 50 dp high.
 */
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int height;

    private MaxAdFormat(int height) {
        this.height = height;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return getAdaptiveSize(-1, context);
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(int width, Context context) {
        return new AppLovinSdkUtils.Size(height);
    }
}
