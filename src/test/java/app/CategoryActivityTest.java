/*
 * Robolectric tests of CategoryActivity's buttons. They check the category id each button writes
 * to CategoryConfig and the one-second delayed start of MainActivity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;
import com.i.love.india.marathivideostatus.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.config.CategoryConfig;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void categoryFiveStoresIdThenOpensMainAfterASecond() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        activity.findViewById(R.id.btn_category5).performClick();
        assertEquals("5", CategoryConfig.categoryId);
        assertTrue(activity.loadingDialog.isShowing());
        // Nothing has started yet, which proves the launch waits for the posted runnable.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advancing the paused main looper by exactly 1000 ms runs the delayed runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The dialog is closed by the time MainActivity has been started.
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void eachButtonSetsItsOwnId() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        int[] ids = {R.id.btn_category1, R.id.btn_category2, R.id.btn_category3, R.id.btn_category4,
                R.id.btn_category5, R.id.btn_category6, R.id.btn_category7, R.id.btn_category8};
        for (int i = 0; i < ids.length; i++) {
            // categoryId is static and keeps its value between clicks, so clearing it proves each
            // click writes its own value.
            CategoryConfig.categoryId = null;
            activity.findViewById(ids[i]).performClick();
            // Button n writes n as a string, from "1" to "8".
            assertEquals(String.valueOf(i + 1), CategoryConfig.categoryId);
        }
    }
}
