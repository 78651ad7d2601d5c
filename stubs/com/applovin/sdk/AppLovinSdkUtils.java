/*
 * Stand-in for AppLovin MAX (com.applovin.sdk), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static class Size {
        private final int height;

        /**
         * Height only; AppLovin's Size also holds a width.
         */
        public Size(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
