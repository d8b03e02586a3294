package com.example.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.unity3d.player.UnityPlayer;

/**
 * Interstitial wrapper for Unity. After each close it starts the next load, so one ad is usually
 * ready.
 */
public class InterstitialAdMob {
    PublisherInterstitialAd interstitial;
private String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000002";
    volatile boolean bIsInterstitialLoaded = false;

    private Activity activity;

public InterstitialAdMob()
{
    activity = UnityPlayer.currentActivity;

    // runOnUiThread:
    // Run the specified action on the UI thread.
    // If the current thread is the UI thread, then the action is executed immediately.
    // If the current thread is not the UI thread, the action is posted to the event queue of the UI thread.
    activity.runOnUiThread(new Runnable(){
        @Override public void run()
        {
            interstitial = new PublisherInterstitialAd(activity);
            interstitial.setAdUnitId(interstitialAdUnitId);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The next ad starts loading before the flag is cleared. The flag is still
                    // only set again by onAdLoaded.
                    loadNewInterstitial();
                    bIsInterstitialLoaded = false;
                }

                @Override
                public void onAdLoaded() {
                    bIsInterstitialLoaded = true;
                }
            });
            loadNewInterstitial();
        }
    });
}
    private void loadNewInterstitial(){
        interstitial.loadAd(new PublisherAdRequest.Builder().build());
    }
    /**
     * Does nothing if no ad has loaded yet. Callers can check isLoaded first.
     */
    public void displayInterstitial()
    {
        // runOnUiThread:
        // Run the specified action on the UI thread.
        // If the current thread is the UI thread, then the action is executed immediately.
        // If the current thread is not the UI thread, the action is posted to the event queue of the UI thread.
        activity.runOnUiThread(new Runnable(){
            @Override public void run()
            {
                if (interstitial.isLoaded())
                {
                    bIsInterstitialLoaded = false;
                    interstitial.show();
                }
            }
        });
    }
    /**
     * Reads the flag set on the UI thread, so Unity's thread never touches the ad.
     */
    public boolean isLoaded() {
        return bIsInterstitialLoaded;
    }
}
