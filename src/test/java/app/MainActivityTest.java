/*
 * Tests MainActivity's pager, drawer, popup menu and back handling against the test server. start
 * points the app at the server, sets the category and builds the activity. It then calls settle,
 * which waits for the Retrofit client's OkHttp dispatcher to drain and runs the looper's posted
 * work, so lists are filled before any assertion; MainActivitySearchTest reuses both helpers.
 * Pages are reached through the pager adapter's fragment list in the order home, trending,
 * favourite, download.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.CategoryConfig;
import app.database.DatabaseHelper;
import app.home.adapter.VideoListAdapter;
import app.model.VideoListResponse.VideoItem;
import app.network.ApiClient;
import app.video.fragments.DownloadFragment;
import app.video.fragments.FavouriteFragment;
import app.video.fragments.HomeFragment;
import app.video.fragments.TrendingFragment;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;
import com.i.love.india.marathivideostatus.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity on the given category and waits until its list requests are answered. */
    static MainActivity start(String category) throws Exception {
        TestServer.start();
        CategoryConfig.categoryId = category;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Waits until no server call is under way, then runs the main looper's posted work. */
    static void settle() throws InterruptedException {
        // The dispatcher belongs to the OkHttpClient inside ApiClient's shared Retrofit instance,
        // so its counts cover the calls made through ApiClient.
        Dispatcher d = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        // Idling first runs work already posted, which may start calls; idling again afterwards
        // runs the callbacks the finished calls posted back.
        shadowOf(Looper.getMainLooper()).idle();
        // Up to 200 checks 25 ms apart, about 5 s, while any call is running or queued.
        for (int i = 0; i < 200 && d.runningCallsCount() + d.queuedCallsCount() > 0; i++) Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (VideoItem v : ((VideoListAdapter) list.getAdapter()).videos) ids.add(v.getId());
        return ids;
    }

    @Test
    public void homeListShowsTheCategoryAndTrendingListTheTrendingVideos() throws Exception {
        MainActivity activity = start("2");
        HomeFragment home = (HomeFragment) activity.pagerAdapter.fragments.get(0);
        assertEquals(List.of("201", "202", "203"), ids(home.recyclerView));
        TrendingFragment trending = (TrendingFragment) activity.pagerAdapter.fragments.get(1);
        // Trending keeps the server's order rather than sorting by id.
        assertEquals(List.of("201", "501", "203", "101", "601"), ids(trending.recyclerView));
    }

    @Test
    public void categoryWithoutVideosToastsNoDataFound() throws Exception {
        // Category 9 has no videos, so the toast appears and the home list never gets an adapter.
        MainActivity activity = start("9");
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(((HomeFragment) activity.pagerAdapter.fragments.get(0)).recyclerView.getAdapter());
    }

    @Test
    public void drawerButtonTogglesAndEachRowActsThenCloses() throws Exception {
        MainActivity activity = start("2");
        // The same navigation button both opens and closes the drawer.
        activity.findViewById(R.id.lout_navigation).performClick();
        assertTrue(activity.drawerLayout.isDrawerOpen());
        activity.findViewById(R.id.lout_navigation).performClick();
        assertFalse(activity.drawerLayout.isDrawerOpen());
        // Each pair is a drawer row and the page it selects: rows 2, 3, 4 and 0 map to pages 1, 2,
        // 3 and 0. Row 1, which opens CategoryActivity, and row 5, which opens the exit dialog,
        // are checked after the loop.
        int[][] rowToPage = {{2, 1}, {3, 2}, {4, 3}, {0, 0}};
        for (int[] rp : rowToPage) {
            activity.drawerLayout.openDrawer();
            // The menu redraws its rows, handing each back to the adapter, before the tap.
            for (int row = 0; row < 6; row++) {
                activity.menuAdapter.getView(row, activity.menuView.getChildAt(row), activity.menuView);
            }
            activity.menuView.getChildAt(rp[0]).performClick();
            assertEquals(rp[1], activity.viewPager.getCurrentItem());
            for (int row = 0; row < 6; row++) {
                // Only the tapped row among the six stays selected, and the drawer closes after
                // each choice.
                assertEquals(row == rp[0], activity.menuView.getChildAt(row).isSelected());
            }
            assertFalse(activity.drawerLayout.isDrawerOpen());
        }
        activity.drawerLayout.openDrawer();
        activity.menuView.getChildAt(1).performClick();
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.drawerLayout.isDrawerOpen());
        activity.drawerLayout.openDrawer();
        // The exit row is driven through onOptionClicked with position 5 and its label rather than
        // by a tap.
        activity.onOptionClicked(5, "Exit");
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("EXIT", ((TextView) exit.findViewById(R.id.no)).getText().toString());
        assertFalse(activity.drawerLayout.isDrawerOpen());
    }

    @Test
    public void selectedPageSetsTitleAndFavouriteAndDownloadReloadFromDatabase() throws Exception {
        MainActivity activity = start("2");
        // The rows are inserted after the activity has started, so the counts of 1 below show that
        // selecting a page reloads it from the database.
        DatabaseHelper db = new DatabaseHelper(activity);
        db.insertLikedVideo("202", "v", "i", "1", "2", "3", "Missing You");
        db.insertDownloadedVideo("203", "v", "i", "1", "2", "3", "Happy Birthday Song");
        TextView title = activity.findViewById(R.id.txt_action_title);
        activity.viewPager.setCurrentItem(2);
        assertEquals("Favourite", title.getText().toString());
        FavouriteFragment favourite = (FavouriteFragment) activity.pagerAdapter.fragments.get(2);
        assertEquals(1, favourite.recyclerView.getAdapter().getItemCount());
        activity.viewPager.setCurrentItem(3);
        assertEquals("Download", title.getText().toString());
        DownloadFragment download = (DownloadFragment) activity.pagerAdapter.fragments.get(3);
        assertEquals(1, download.recyclerView.getAdapter().getItemCount());
        activity.viewPager.setCurrentItem(1);
        assertEquals("Trending", title.getText().toString());
        activity.viewPager.setCurrentItem(0);
        assertEquals("Home", title.getText().toString());
    }

    @Test
    public void menuButtonOpensPopupWithTheMenuItems() throws Exception {
        MainActivity activity = start("2");
        activity.findViewById(R.id.lout_menu_item).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListAdapter items = ((ListView) popup.getContentView()).getAdapter();
        // The popup's list holds exactly two menu items, in this order.
        assertEquals(2, items.getCount());
        assertEquals("Share App", ((MenuItem) items.getItem(0)).getTitle().toString());
        assertEquals("Rate Us", ((MenuItem) items.getItem(1)).getTitle().toString());
    }

    @Test
    public void backReturnsToPageZeroThenLeaves() throws Exception {
        MainActivity activity = start("2");
        activity.viewPager.setCurrentItem(2);
        // From page 2, the first back press returns to page 0 and keeps the activity; a second one
        // on page 0 finishes it.
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
