/*
 * Stand-in for AppLovin MAX's MaxError (com.applovin:applovin-sdk, not served by the package
 * registry): why an ad was not loaded or shown, a MaxErrorCode and a message.
 */
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
