package com.adcolony.sdk;

import android.app.Activity;

/**
 * Stand-in for the AdColony ad service, which can't be had here: it serves no ads, and fills an
 * interstitial request only after configure was called.
 */
public class AdColony {
    private static boolean configured;

    public static boolean configure(Activity activity, String appId) {
        configured = true;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (configured) {
            // Calls back at once, inside this call; AdColony's own request answers later.
            listener.onRequestFilled(new AdColonyInterstitial());
        } else {
            listener.onRequestNotFilled(new AdColonyZone());
        }
        return configured;
    }
}
