/*
 * Part of the AppLovin MAX stand-in (com.applovin:applovin-sdk is not served by the package
 * registry): the answer every ad load gets, "no fill" (MaxErrorCode.NO_FILL), posted on the main
 * looper as the SDK delivers its callbacks, never given synchronously.
 */
package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

public final class NoFill implements MaxError {

    public interface Receiver {
        void onNoFill(String adUnitId, MaxError error);
    }

    private NoFill() {
    }

    /** Posts the "no fill" answer for adUnitId to receiver on the main looper. */
    public static void post(final String adUnitId, final Receiver receiver) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                receiver.onNoFill(adUnitId, new NoFill());
            }
        });
    }

    @Override
    public int getCode() {
        return MaxErrorCode.NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill";
    }

    @Override
    public String toString() {
        return "MaxError{code=" + getCode() + ", message=\"" + getMessage() + "\"}";
    }
}
