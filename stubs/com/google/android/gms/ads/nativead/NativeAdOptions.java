/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads.nativead), an ad service that no registry here
 * serves: a plain stand-in with no network. 
 */
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
