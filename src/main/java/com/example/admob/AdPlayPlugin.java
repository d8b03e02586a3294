/*
 * Shows an AdMob banner at the top of the Unity player's current activity. The constructor creates
 * the banner on the UI thread and requests the first ad. The first successful load wraps the
 * banner in a layout and adds it over the activity's content. The other methods post their
 * visibility or reload work to the same UI thread.
 */
package com.example.admob;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class AdPlayPlugin {
    private AdView adView;
    private String adUnitId = "ca-app-pub-0000000000000000/0000000001";
    private LinearLayout layout;
    private Activity activity;


public AdPlayPlugin(){
    activity = UnityPlayer.currentActivity;

    activity.runOnUiThread (new Runnable() {
@Override
public void run() {

    adView = new AdView(activity);
    adView.setAdUnitId(adUnitId);
    adView.setAdSize(AdSize.BANNER);

    adView.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
            // Attach the banner to the activity only once, on the first successful load
            if (layout == null) {
                activity.runOnUiThread (new Runnable() {
                    @Override
                    public void run() {
                        layout = new LinearLayout(activity);
                        layout.addView(adView);

                        // WRAP_CONTENT sizes the wrapper to the banner, so it covers only the
                        // strip the ad needs.
                        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity = Gravity.TOP;

                    }
                });
            }
        }
    });
    adView.loadAd(new AdRequest.Builder().build());

}
});

}
public void hideAd() {
        activity.runOnUiThread (new Runnable() {
        @Override
        public void run() {
            // GONE also frees the banner's space in the layout; showAd sets VISIBLE to bring it
            // back.
            adView.setVisibility (View.GONE) ;
        }
    });
}
    public void showAd() {
        activity.runOnUiThread (new Runnable() {
            @Override
            public void run() {
                adView.setVisibility (View.VISIBLE) ;
            }
        });
    }
    public void loadAd() {
        activity.runOnUiThread (new Runnable() {
            @Override
            public void run() {
                // Reloads reuse the same view; the listener skips re-attaching because layout is
                // already set.
                adView.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
