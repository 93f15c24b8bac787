/*
 * Stand-in for AppLovin MAX's MaxErrorCode (com.applovin:applovin-sdk, not served by the package
 * registry): the error code the ad stand-in answers every load with.
 */
package com.applovin.mediation;

public final class MaxErrorCode {
    /** No ad was available for the request. */
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }
}
