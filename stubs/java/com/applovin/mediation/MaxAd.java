/*
 * Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk, not served by the package
 * registry): an ad that loaded. The ad stand-in never fills a request, so none is ever made; the
 * app's listeners only name the type.
 */
package com.applovin.mediation;

public interface MaxAd {
}
