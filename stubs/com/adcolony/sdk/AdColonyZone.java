package com.adcolony.sdk;

/** Stand-in for an AdColony ad zone, handed to onRequestNotFilled. */
public class AdColonyZone {
}
