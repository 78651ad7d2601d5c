/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads), an ad service that no registry here
 * serves: a plain stand-in with no network. 
 */
package com.google.android.gms.ads;

/**
 * Empty, unlike AdMob's AdError, which carries a code, domain and message.
 */
public class AdError {
}
