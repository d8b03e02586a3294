/*
 * Checks under Robolectric that AdPlayPlugin adds a banner at the top of the activity's content
 * view, hides and shows it, and does not add a second one when loadAd is called again. Each test
 * starts from a new activity and a plugin built on a background thread.
 */
package com.example.admob;

import static com.example.admob.UnityHostExample.fromUnity;
import static com.example.admob.UnityHostExample.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlayPluginTest {
    private ViewGroup content;
    private AdPlayPlugin plugin;

    @Before
    public void createBanner() throws Exception {
        content = game();
        plugin = fromUnity(AdPlayPlugin::new);
    }

    @Test
    public void firstLoadAttachesTheBannerAtTheTop() {
        // The banner is expected inside one wrapping layout at index 0 of content, as that
        // layout's first child.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof AdView);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
    }

    @Test
    public void hideAndShow() throws Exception {
        View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        fromUnity(plugin::hideAd);
        assertEquals(View.GONE, banner.getVisibility());
        fromUnity(plugin::showAd);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void reloadAttachesNothingMore() throws Exception {
        fromUnity(plugin::loadAd);
        // Counting at both levels means a second layout, or a second AdView inside the first,
        // fails the test.
        assertEquals(1, content.getChildCount());
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
