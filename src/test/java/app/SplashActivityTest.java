/*
 * Tests the splash screen's three outcomes. Online, it stores the ad settings from the file
 * TestServer.start names, then opens HomeActivity after 3000 ms and by 3600 ms. When that file
 * cannot be read, or no network is connected, it shows the retry button and opens nothing. Retry
 * relaunches the splash and finishes the current one.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.i.love.india.marathivideostatus.activity.HomeActivity;
import com.i.love.india.marathivideostatus.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void onlineStoresTheTenSettingsThenOpensHome() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3000 ms the settings are stored but no screen has opened; the next 600 ms runs the
        // launch of HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("stub-first-app-open", AdSettings.get(activity, "first_app_open"));
        assertEquals("stub-third-banner", AdSettings.get(activity, "third_banner"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreadableSettingsShowRetry() {
        // Pointing the property at a missing file after setUp makes the settings load fail; the
        // next test's setUp sets it back.
        System.setProperty("firebase.database.file", "stubs/data/missing.json");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This covers the same 3600 ms as the online test, so the absent launch is not a matter of
        // timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals(View.VISIBLE, activity.findViewById(com.i.love.india.marathivideostatus.R.id.button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.i.love.india.marathivideostatus.R.id.progress).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineShowsRetryAndRetryRestarts() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Both Wi-Fi and mobile are reported disconnected, so no network of either type is
            // found.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        // The offline check runs during setup, so the retry button and toast appear without
        // advancing the looper.
        assertEquals(View.VISIBLE, activity.findViewById(com.i.love.india.marathivideostatus.R.id.button).getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        activity.findViewById(com.i.love.india.marathivideostatus.R.id.button).performClick();
        // Retry starts a fresh SplashActivity and finishes this one rather than retrying in place.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }
}
