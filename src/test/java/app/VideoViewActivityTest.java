/*
 * Drives the video player activity under Robolectric against a local test server, started with the
 * extras a list tap gives for video 201 in category "2". setUp waits for the related list's
 * adapter by sleeping in real time and draining the main looper between checks. The tests then
 * check the shown extras and played URI, switching videos from related rows with and without the
 * wait dialog, the like toggle kept in the activity's database helper, and the floating menu
 * opening and closing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

import app.config.CategoryConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    private VideoViewActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server and category must be set before start(...), because the activity is built and
        // fully set up inside that call.
        TestServer.start();
        CategoryConfig.categoryId = "2";
        activity = start(TestServer.server, "201");
        // The related list arrives from the stand-in server through the main looper.
        RecyclerView list = activity.findViewById(R.id.recyclerview_random);
        // Polls at most 100 times at 50 ms, about 5 s in all. If no adapter ever appears, the loop
        // just ends, and a test that reads the adapter fails with a NullPointerException.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            // Real sleeping gives the HTTP reply time to arrive from another thread. idle() then
            // runs whatever was posted to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the player with the extras a list tap puts for the given stand-in video id. */
    static VideoViewActivity start(stub.host.VideoServer server, String id) {
        // Every count is passed as a string, and both paths use the server's own port, so no
        // outside host is contacted.
        Intent intent = new Intent().putExtra("VideoID", id)
                .putExtra("VideoPath", "http://127.0.0.1:" + server.port() + "/videos/" + id + ".mp4")
                .putExtra("ImagePath", "http://127.0.0.1:" + server.port() + "/thumbs/" + id + ".png")
                .putExtra("VideoTitle", "Friendship Day").putExtra("VideoView", "8700")
                .putExtra("VideoDownload", "1500").putExtra("Videoliked", "1200");
        // setup() runs create, start, postCreate, resume and visible, so the views exist when this
        // returns.
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    static String uri(VideoViewActivity a) {
        return shadowOf(a.videoView).getVideoURIString();
    }

    static int likeIcon(VideoViewActivity a) {
        // The icon is compared by the drawable resource id it was created from, not by pixels.
        return shadowOf(a.likeImage.getDrawable()).getCreatedFromResId();
    }

    /** Lays the list out tall enough for every row, then returns the row's view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView that is never measured and laid out binds no rows, so the holder lookup
        // below would be null. A height of 6000 px leaves room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsExtrasAndPlaysTheVideo() {
        assertEquals("Friendship Day", text(R.id.txt_title));
        assertEquals("8700", text(R.id.txt_view));
        assertEquals("1500", text(R.id.txt_download));
        assertEquals("1200", text(R.id.txt_like));
        // The URI is read only after draining the looper, so work the activity posted during setup
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(uri(activity).endsWith("/videos/201.mp4"));
    }

    @Test
    public void relatedRowsSwitchTheVideoFirstOfThreeThroughTheWaitDialog() {
        RecyclerView list = activity.findViewById(R.id.recyclerview_random);
        assertEquals(3, list.getAdapter().getItemCount());
        // Only the id is filled in for 202, and that is enough for the selected icon asserted
        // after its row is tapped.
        activity.databaseHelper.insertLikedVideo("202", "", "", "", "", "", "");

        // savedCount 0: the wait dialog shows and the video switches 1000 ms later.
        row(list, 1).performClick();
        // Title and counts change at once on the click; only the video URI waits for the delay.
        assertEquals("Missing You", text(R.id.txt_title));
        assertEquals("4300", text(R.id.txt_view));
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(activity));
        assertTrue(activity.progressDialog.isShowing());
        // Advancing 999 ms and then 1 ms pins the switch to exactly 1000 ms. At 999 ms the old 201
        // URI is still set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(uri(activity).endsWith("/videos/201.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(uri(activity).endsWith("/videos/202.mp4"));
        assertFalse(activity.progressDialog.isShowing());

        // savedCount 1: switches at once, without the dialog.
        row(list, 2).performClick();
        // The second tap finds savedCount at 1, so no dialog is shown.
        assertFalse(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Happy Birthday Song", text(R.id.txt_title));
        assertEquals(R.drawable.ic_icon_like_unselected, likeIcon(activity));
        assertTrue(uri(activity).endsWith("/videos/203.mp4"));
        // Two row taps moved the stored counter from 0 to 2.
        assertEquals(2, activity.preferences.getInt(activity.getString(R.string.preference_video_key), 0));
    }

    @Test
    public void likeButtonTogglesTheLikedRowAndIcon() {
        View like = activity.findViewById(R.id.lout_like);
        like.performClick();
        assertTrue(activity.databaseHelper.isLiked("201"));
        // The liked row keeps the title from the extras, not just the id.
        assertEquals("Friendship Day", activity.databaseHelper.getLikedVideos().get(0).videoTitle);
        assertEquals(R.drawable.ic_icon_like_selected, likeIcon(activity));
        like.performClick();
        assertFalse(activity.databaseHelper.isLiked("201"));
        assertEquals(R.drawable.ic_icon_like_unselected, likeIcon(activity));
    }

    @Test
    public void floatingMenuOpensAndCloses() {
        FloatingActionMenu menu = activity.floatingMenu;
        View whatsapp = activity.findViewById(R.id.whatsapp_share);
        assertEquals(View.INVISIBLE, whatsapp.getVisibility());
        menu.menuButton.performClick();
        // Menu state is asserted only after 300 ms of looper time, so posted open or close steps
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(menu.menuOpened);
        assertEquals(View.VISIBLE, whatsapp.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.download_share).getVisibility());
        menu.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(menu.menuOpened);
        assertEquals(View.INVISIBLE, whatsapp.getVisibility());
        // The menu's own button keeps its word while closed.
        TextView menuLabel = (TextView) menu.menuButton.getTag(R.id.fab_label);
        assertEquals("Options", menuLabel.getText().toString());
        assertEquals(View.VISIBLE, menuLabel.getVisibility());
    }
}
