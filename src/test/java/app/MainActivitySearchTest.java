/*
 * Tests MainActivity's search box using start and settle from MainActivityTest. A touch on the
 * field swaps the pager for the search list, and typing fills that list from the current category
 * through the server. Back clears the text and restores the pager, and the keyboard search action
 * reruns the query for the category set at that moment.
 */
package app;

import static app.MainActivityTest.settle;
import static app.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.config.CategoryConfig;
import app.home.adapter.SearchVideoAdapter;
import app.model.VideoListResponse.VideoItem;

import com.i.love.india.marathivideostatus.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivitySearchTest {

    static List<String> results(MainActivity activity) {
        List<String> ids = new ArrayList<>();
        // Reads ids from the search adapter's list in display order.
        for (VideoItem v : ((SearchVideoAdapter) activity.searchRecyclerView.getAdapter()).videos) ids.add(v.getId());
        return ids;
    }

    @Test
    public void touchShowsSearchListTypingFillsItAndBackClosesIt() throws Exception {
        MainActivity activity = start("2");
        // A single ACTION_DOWN at point (5, 5) in the field is enough to show the search list.
        activity.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, activity.viewPager.getVisibility());
        assertEquals(View.VISIBLE, activity.searchRecyclerView.getVisibility());
        activity.searchEditText.setText("sad");
        settle();
        assertEquals(List.of("202"), results(activity));
        activity.onBackPressed();
        settle();
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());
        assertEquals("", activity.searchEditText.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void keyboardSearchUsesCurrentCategoryAndNoMatchKeepsTheList() throws Exception {
        MainActivity activity = start("2");
        activity.searchEditText.setText("love");
        settle();
        assertEquals(List.of("202"), results(activity));
        // The category changes with no new typing, so only the search action can bring in 102 from
        // category 1.
        CategoryConfig.categoryId = "1";
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(List.of("102"), results(activity));
        activity.searchEditText.setText("zzz");
        // A query with no match leaves the earlier results showing rather than emptying the list.
        settle();
        assertEquals(List.of("102"), results(activity));
    }
}
