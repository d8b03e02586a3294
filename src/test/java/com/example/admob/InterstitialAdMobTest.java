/*
 * Checks InterstitialAdMob's ready state and display through the stub interstitial, whose load
 * finishes only when the main looper runs.
 */
package com.example.admob;

import static com.example.admob.UnityHostExample.fromUnity;
import static com.example.admob.UnityHostExample.game;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdMobTest {
    private InterstitialAdMob ad;

    @Test
    public void isLoadedIsFalseUntilTheAdHasLoaded() throws Exception {
        game();
        // Construction and the first isLoaded share one background call before the looper runs, so
        // the posted load is still pending; the next fromUnity idles the looper first, which makes
        // it true.
        assertFalse(fromUnity(() -> (ad = new InterstitialAdMob()).isLoaded()));
        assertTrue(fromUnity(ad::isLoaded));
    }

    @Test
    public void displayShowsOnlyALoadedAdAndReloadsAfterClose() throws Exception {
        game();
        fromUnity(() -> (ad = new InterstitialAdMob()).displayInterstitial());
        assertNull(ShadowDialog.getLatestDialog());
        fromUnity(ad::displayInterstitial);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.dismiss();
        assertTrue(fromUnity(ad::isLoaded));
    }
}
