// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner view that a
// layout holds. It fetches no ad; it keeps the request it was handed. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest adRequest;

    /**
     * The ad size and unit attributes are ignored here; the real AdView reads them from the
     * layout.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /** The stand-in's own: the request that loadAd was last handed, or null. */
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
