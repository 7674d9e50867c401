// Stand-in for the ad service (com.facebook.ads, Audience Network SDK), which no registry here serves:
// only what MainActivity uses. It loads and shows no ad and makes no network call.
package com.facebook.ads;

import android.content.Context;

/** Never loaded, since no ad server is here: isAdLoaded() stays false and the app skips show(). */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * The listener is dropped, so no callback ever fires. The SDK reports loads, errors and
     * displays through it.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    /** Requests an ad; with no ad server here, the request never fills. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
