// Stand-in for the ad service (com.facebook.ads, Audience Network SDK), which no registry here serves:
// only what MainActivity uses. It loads and shows no ad and makes no network call.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** An empty grey banner slot of the size's height. */
public class AdView extends View implements Ad {

    /**
     * placementId is ignored here, whereas the SDK uses it to request ads.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
        setBackgroundColor(Color.LTGRAY);
    }

    /** Requests an ad; with no ad server here, the slot stays empty. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
