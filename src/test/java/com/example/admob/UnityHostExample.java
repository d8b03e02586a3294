/*
 * Supplies the helpers the tests share, plus a walk-through that drives both ad classes as a Unity
 * game would, printing banner and interstitial state after each call. game builds a Robolectric
 * activity and stores it in UnityPlayer.currentActivity. fromUnity runs a call on a new thread and
 * idles the main looper before and after, so work the call posts to the main thread is done before
 * anyone inspects views.
 */
package com.example.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Plays Unity's part, printing what the game shows after each step. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private ViewGroup content;
    private InterstitialAdMob interstitial;

    static ViewGroup game() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        return UnityPlayer.currentActivity.findViewById(android.R.id.content);
    }

    /** Calls from a thread of its own, as Unity does, and runs the main looper. */
    static <T> T fromUnity(Callable<T> call) throws Exception {
        // Idling first drains work posted by earlier steps, such as a stub ad's load callback.
        shadowOf(Looper.getMainLooper()).idle();
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        // get blocks until the thread ends and rethrows any exception the call threw, wrapped in
        // ExecutionException.
        T answer = task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    static void fromUnity(Runnable call) throws Exception {
        // The Runnable is wrapped so it yields null.
        fromUnity(Executors.callable(call));
    }

    @Test
    public void play() throws Exception {
        content = game();
        AdPlayPlugin banner = fromUnity(AdPlayPlugin::new);
        print("new AdPlayPlugin()");
        fromUnity(banner::hideAd);
        print("hideAd()");
        fromUnity(banner::showAd);
        print("showAd()");
        fromUnity(banner::loadAd);
        print("loadAd()");
        interstitial = fromUnity(InterstitialAdMob::new);
        print("new InterstitialAdMob()");
        fromUnity(interstitial::displayInterstitial);
        print("displayInterstitial()");
        // Dismissing the dialog fires the stub's onAdClosed on this thread.
        ShadowDialog.getLatestDialog().dismiss();
        print("player closes the ad");
    }

    private void print(String step) throws Exception {
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        System.out.println(step + ": banners " + content.getChildCount() + ", at top "
                + (((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity == Gravity.TOP)
                + ", visible " + layout.getChildAt(0).isShown() + (interstitial == null ? ""
                : "; interstitial ready " + fromUnity(interstitial::isLoaded) + ", shown " + (shown != null && shown.isShowing())));
    }
}
