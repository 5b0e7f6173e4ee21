// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an app-open ad. Loading
// hands back an ad at once; showing it only records the activity it was shown over, with no
// screen of its own. See README.md.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {

    private Activity shownOver;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback loadCallback) {
        // This load never fails; the real load can call onAdFailedToLoad instead.
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public void show(Activity activity) {
        shownOver = activity;
    }

    /** The stand-in's own: the activity that show was called with, or null. */
    public Activity getShownOver() {
        return shownOver;
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }
    }
}
