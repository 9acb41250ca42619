/*
 * Tests MainActivity's four list pages against the test server and the database. It covers liking
 * and unliking, the download page's rows, the extras a row tap sends to VideoViewActivity, and
 * whether a tap waits 1000 ms behind a dialog or opens at once. setUp grants storage permission
 * and opens the database before each test, and start builds the activity and waits for the home
 * and trending lists. row lays a list out so its view holders exist. tap and pattern turn taps
 * into 'w' for waited or 'o' for opened at once.
 */
package app;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.CategoryConfig;
import app.database.DatabaseHelper;
import app.video.fragments.DownloadFragment;
import app.video.fragments.FavouriteFragment;
import app.video.fragments.HomeFragment;
import app.video.fragments.TrendingFragment;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.MainActivity;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    private DatabaseHelper db;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        CategoryConfig.categoryId = "2";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private void start() throws InterruptedException {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Up to 100 rounds of 50 ms, about 5 s, until both server-fed lists have adapters; only
        // these two lists are awaited.
        for (int i = 0; i < 100 && (page(0, HomeFragment.class).recyclerView.getAdapter() == null
                || page(1, TrendingFragment.class).recyclerView.getAdapter() == null); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    private <T> T page(int i, Class<T> type) {
        return type.cast(a.pagerAdapter.fragments.get(i));
    }

    private static View row(RecyclerView rv, int i) {
        // RecyclerView binds view holders only once measured and laid out, so each lookup first
        // lays the list out at a fixed 1080 by 1920; without this the holder lookup would find
        // nothing.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String title(RecyclerView rv, int i) {
        return ((TextView) row(rv, i).findViewById(R.id.txt_title)).getText().toString();
    }

    private void assertIcon(RecyclerView rv, int i, int drawable) {
        // Constant states are compared because each getDrawable call returns a new Drawable, while
        // the same resource shares one state.
        assertSame(a.getDrawable(drawable).getConstantState(),
                ((ImageView) row(rv, i).findViewById(R.id.img_like)).getDrawable().getConstantState());
    }

    /** Taps row 0: the video opened at once, or null after checking it opened after the wait. */
    private Intent tap(RecyclerView rv) {
        row(rv, 0).performClick();
        // An immediate launch means no wait. Otherwise a dialog must be showing and the launch
        // must come at exactly 1000 ms: nothing at 999 ms, the launch one millisecond later.
        Intent now = shadowOf(a).getNextStartedActivity();
        if (now != null) return now;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(VideoViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        return null;
    }

    private String pattern(RecyclerView rv, int taps) {
        StringBuilder s = new StringBuilder();
        // For example, "woow" means taps 1 and 4 waited and taps 2 and 3 opened at once.
        for (int i = 0; i < taps; i++) s.append(tap(rv) == null ? 'w' : 'o');
        return s.toString();
    }

    @Test
    public void heartTogglesLikeAndFavouritePageListsAndRemoves() throws Exception {
        start();
        RecyclerView home = page(0, HomeFragment.class).recyclerView;
        View heart = row(home, 0).findViewById(R.id.lout_like);
        heart.performClick();
        assertTrue(db.isLiked("201"));
        assertIcon(home, 0, R.drawable.ic_icon_like_selected);
        heart.performClick();
        assertFalse(db.isLiked("201"));
        assertIcon(home, 0, R.drawable.ic_icon_like_unselected);
        // The third tap likes 201 again and row 1 adds 202, so the favourite page lists both in
        // insert order.
        heart.performClick();
        row(home, 1).findViewById(R.id.lout_like).performClick();
        a.viewPager.setCurrentItem(2);
        RecyclerView fav = page(2, FavouriteFragment.class).recyclerView;
        assertEquals(2, fav.getAdapter().getItemCount());
        assertEquals("Friendship Day", title(fav, 0));
        assertEquals("Missing You", title(fav, 1));
        // Unliking on the favourite page removes the row from the list at once as well as from the
        // database.
        row(fav, 0).findViewById(R.id.lout_like).performClick();
        assertEquals(1, fav.getAdapter().getItemCount());
        assertEquals("Missing You", title(fav, 0));
        assertFalse(db.isLiked("201"));
        assertTrue(db.isLiked("202"));
    }

    @Test
    public void downloadPageListsRecordedDownloads() throws Exception {
        // Inserted before start, so the page shows them in insert order as soon as the activity is
        // built.
        db.insertDownloadedVideo("202", "p", "i", "4300", "700", "520", "Missing You");
        db.insertDownloadedVideo("203", "p", "i", "6100", "990", "800", "Happy Birthday Song");
        start();
        RecyclerView list = page(3, DownloadFragment.class).recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Missing You", title(list, 0));
        assertEquals("Happy Birthday Song", title(list, 1));
    }

    @Test
    public void rowTapOpensVideoAfterTheWaitFirstThenAtOnce() throws Exception {
        db.insertLikedVideo("202", "likedPath", "likedImg", "4300", "700", "520", "Missing You");
        db.insertDownloadedVideo("203", "dlPath", "dlImg", "6100", "990", "800", "Happy Birthday Song");
        start();
        RecyclerView home = page(0, HomeFragment.class).recyclerView, trend = page(1, TrendingFragment.class).recyclerView,
                fav = page(2, FavouriteFragment.class).recyclerView, dl = page(3, DownloadFragment.class).recyclerView;
        assertNull(tap(home));
        Intent i = tap(home);
        // Server rows pass a path built from the base URL, with "api/ApiFile/" replaced by
        // "videos/201.mp4"; favourite and download rows pass the path stored in the database.
        assertVideo(i, "201", TestServer.server.baseUrl().replace("api/ApiFile/", "videos/201.mp4"), "Friendship Day");
        assertEquals("friends dosti", i.getStringExtra("VideoTag"));
        // On each page the first tap waits and the second opens at once.
        assertNull(tap(trend));
        assertEquals("201", tap(trend).getStringExtra("VideoID"));
        assertNull(tap(fav));
        i = tap(fav);
        assertVideo(i, "202", "likedPath", "Missing You");
        assertNull(tap(dl));
        i = tap(dl);
        assertVideo(i, "203", "dlPath", "Happy Birthday Song");
        assertEquals("990", i.getStringExtra("VideoDownload"));
    }

    private static void assertVideo(Intent i, String id, String path, String title) {
        assertEquals(id, i.getStringExtra("VideoID"));
        assertEquals(path, i.getStringExtra("VideoPath"));
        assertEquals(title, i.getStringExtra("VideoTitle"));
    }

    @Test
    public void everyThirdTapWaitsEverySecondOnFirstFavouritesAndCountIsStored() throws Exception {
        db.insertLikedVideo("202", "p", "i", "1", "2", "3", "A");
        db.insertDownloadedVideo("203", "p", "i", "1", "2", "3", "B");
        start();
        RecyclerView fav = page(2, FavouriteFragment.class).recyclerView;
        // On the home list taps 1 and 4 wait, every third tap counting from the first.
        assertEquals("woow", pattern(page(0, HomeFragment.class).recyclerView, 4));
        // Before its page has been selected, the favourite list waits on every second tap: taps 1
        // and 3.
        assertEquals("wow", pattern(fav, 3));
        a.viewPager.setCurrentItem(2);
        // Once the page is selected, the same list follows the every-third pattern, starting with
        // a wait.
        assertEquals("woow", pattern(fav, 4));
        a.viewPager.setCurrentItem(3);
        assertEquals("wo", pattern(page(3, DownloadFragment.class).recyclerView, 2));
        // A rebuilt activity does not start with a wait, which shows the count is kept in storage.
        start();
        assertEquals("ow", pattern(page(0, HomeFragment.class).recyclerView, 2));
    }
}
