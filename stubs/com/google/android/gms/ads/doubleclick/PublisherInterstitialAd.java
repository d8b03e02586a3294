// Stand-in for the ads SDK's interstitial: always fills, later on the main looper; shows a
// full-screen dialog; dismissing it closes the ad.
package com.google.android.gms.ads.doubleclick;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always marks the ad loaded; the real SDK fetches an ad and can report a failure instead.
     */
    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("off the main thread");
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setOnDismissListener(dialog -> listener.onAdClosed());
        ad.show();
    }
}
