/*
 * Stand-in for AppLovin MAX (com.applovin.mediation), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.applovin.mediation;

/**
 * Empty, unlike AppLovin's MaxAd, which gives the ad's unit, format and revenue.
 */
public interface MaxAd {
}
