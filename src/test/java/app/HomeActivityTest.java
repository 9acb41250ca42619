/*
 * Checks HomeActivity's start, rate and back behaviour. The start button reads a tap count kept in
 * shared preferences. With an even count (0 here) it shows a progress dialog and opens
 * CategoryActivity after 1000 ms; with an odd count (1 here) it opens it at once. Each tap here
 * raises the stored count by one. The rate button and the exit dialog's rate row both lead to
 * assertStorePage.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;
import com.i.love.india.marathivideostatus.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Consumes the next started activity, so each call checks one launch: a VIEW intent on the
     * store details URL for this package.
     */
    private static void assertStorePage(HomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                intent.getDataString());
    }

    @Test
    public void startWaitsOnEvenCountAndOpensAtOnceOnOddStoredCount() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.btn_start).performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One second of looper time runs the delayed launch, and nothing has started before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
        // The same string resource names both the preferences file and the key that holds the
        // count.
        String key = activity.getString(R.string.preference_file_key);
        assertEquals(1, activity.getSharedPreferences(key, 0).getInt(key, 0));

        // A new screen reads the stored odd count, so the next tap opens CategoryActivity at once.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        again.findViewById(R.id.btn_start).performClick();
        assertFalse(again.progressDialog.isShowing());
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, again.getSharedPreferences(key, 0).getInt(key, 0));
    }

    @Test
    public void rateButtonOpensStorePage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.btn_rate).performClick();
        assertStorePage(activity);
    }

    @Test
    public void backShowsExitDialogWhoseRateOpensStorePage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("RATE", ((TextView) dialog.findViewById(R.id.yes)).getText().toString());
        assertEquals("EXIT", ((TextView) dialog.findViewById(R.id.no)).getText().toString());
        // The rate row opens the store page while the activity stays open, so rating does not
        // exit.
        dialog.findViewById(R.id.lout_rate_us).performClick();
        assertStorePage(activity);
        assertFalse(activity.isFinishing());
    }
}
