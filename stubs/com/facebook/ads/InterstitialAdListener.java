// Stand-in for the ad service (com.facebook.ads, Audience Network SDK), which no registry here serves:
// only what MainActivity uses. It loads and shows no ad and makes no network call.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
