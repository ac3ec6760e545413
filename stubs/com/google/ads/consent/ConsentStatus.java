package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's status; the app reads ordinals 0 and 2.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
