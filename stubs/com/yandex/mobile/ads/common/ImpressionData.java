/*
 * Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.common), an ad service that no registry here serves: a plain
 * stand-in with no network.
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
