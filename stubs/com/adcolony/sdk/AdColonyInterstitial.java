package com.adcolony.sdk;

/** Stand-in for an AdColony interstitial ad: show() only records that it was shown. */
public class AdColonyInterstitial {
    private int timesShown;

    public boolean show() {
        // Displays nothing; AdColony's show() opens the full-screen ad.
        timesShown++;
        return true;
    }

    public int getTimesShown() {
        return timesShown;
    }
}
