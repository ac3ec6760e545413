package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's data: the place of the request is taken as EEA or unknown.
 */
public class ConsentData {
    public boolean isRequestLocationInEeaOrUnknown = true;
}
