/*
 * Stand-in for AppLovin MAX (com.applovin.sdk), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
