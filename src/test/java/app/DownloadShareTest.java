/*
 * Exercises VideoViewActivity's download and share buttons against the local test server. The
 * tests cover three cases: a successful download whose saved bytes match the server's and whose
 * send button shares a content URI, the share buttons on a video already recorded as downloaded,
 * and a failed download that records nothing. download() drives the button through its 1000 ms
 * progress wait and the permission grant to the download dialog. await() polls while OkDownload's
 * threads post back to the main looper, and stream() unwraps and checks each share intent.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import app.config.CategoryConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DownloadShareTest {
    /**
     * The application id, which every shared content URI must carry as its authority.
     */
    private static final String PKG = "com.i.love.india.marathivideostatus";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // A category without videos keeps the related list empty.
        CategoryConfig.categoryId = "0";
        // Creates OkDownload's content provider so the library has it before any download begins.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // As on a device, the public Downloads folder lies under the external storage root (Robolectric
        // keeps them apart), and FileProvider's static cache must not keep an earlier test's roots.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // sCache is private, so reflection opens it; clearing it makes the next share build its
        // roots from the storage directory set just above.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Where a download is expected to land: "Video Status" under public Downloads, named id plus
     * "VID.mp4", so id 201 gives .../Video Status/201VID.mp4.
     */
    private static File videoFile(String id) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Video Status/" + id + "VID.mp4");
    }

    /**
     * Clicks the download button, runs the 1000 ms wait, then grants the storage permission that the
     * download waits for, which leads to the download dialog.
     */
    private static Dialog download(VideoViewActivity activity) {
        activity.findViewById(R.id.download_share).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // Advancing the looper clock by exactly the wait runs the delayed step that hides the
        // progress dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(activity.progressDialog.isShowing());
        // No other dialog has appeared yet, so the dialog returned after the permission result is
        // the new download dialog.
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
        // The permission is read back from the activity's request rather than named. It is granted
        // in the shadow state and then reported through the callback with request code 1.
        String[] permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        return ShadowDialog.getLatestDialog();
    }

    /** OkDownload works on its own threads and posts back to the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, idling the main looper each round so posted
        // callbacks run; a timeout returns quietly and leaves the caller's assertions to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The stream of a share intent, checking it is a video ACTION_SEND (inside a chooser when asked). */
    private static Uri stream(Intent started, boolean chooser, String target) {
        // With a chooser, the real send intent is the EXTRA_INTENT inside it; a null target means
        // no package is set on it.
        Intent send = chooser ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(chooser ? Intent.ACTION_CHOOSER : Intent.ACTION_SEND, started.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(target, send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(PKG, uri.getAuthority());
        return uri;
    }

    @Test
    public void downloadSavesTheServersBytesRecordsItAndOffersTheShare() throws Exception {
        VideoViewActivity activity = VideoViewActivityTest.start(TestServer.server, "201");
        Dialog dialog = download(activity);
        assertTrue(dialog.isShowing());
        await(() -> activity.databaseHelper.isDownloaded("201"));
        assertTrue(activity.databaseHelper.isDownloaded("201"));
        byte[] served;
        // The video is fetched again from its URL so the saved file can be compared byte for byte.
        try (InputStream in = new URL(activity.videoPath).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(videoFile("201").toPath()));

        dialog.findViewById(R.id.send).performClick();
        // The share carries the saved 201 file as /video_status/201VID.mp4, and the dialog closes
        // after send.
        Uri uri = stream(shadowOf(activity).getNextStartedActivity(), true, null);
        assertEquals("/video_status/201VID.mp4", uri.getPath());
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareButtonsOnADownloadedVideo() {
        VideoViewActivity activity = VideoViewActivityTest.start(TestServer.server, "202");
        // Recording 202 as downloaded makes the download button share instead of starting a
        // download, as the end of this test checks.
        activity.databaseHelper.insertDownloadedVideo("202", "", "", "", "", "", "");
        activity.floatingMenu.menuButton.performClick();
        // 300 ms of looper time lets the menu finish opening before its buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        activity.findViewById(R.id.whatsapp_share).performClick();
        // Without the target apps installed, each share button only toasts and starts nothing, and
        // the first tap also closes the menu.
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(activity.floatingMenu.menuOpened);
        activity.findViewById(R.id.instagram_share).performClick();
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // Package entries for the two target apps are enough for their buttons to send straight to
        // them, with no chooser.
        for (String app : new String[]{"com.whatsapp", "com.instagram.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            pm.installPackage(info);
        }
        activity.findViewById(R.id.whatsapp_share).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertTrue(stream(whatsapp, false, "com.whatsapp").getPath().endsWith("/202VID.mp4"));
        assertTrue((whatsapp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        activity.findViewById(R.id.instagram_share).performClick();
        stream(shadowOf(activity).getNextStartedActivity(), false, "com.instagram.android");
        activity.findViewById(R.id.fabshare).performClick();
        stream(shadowOf(activity).getNextStartedActivity(), true, null);
        // On a recorded download this button skips the wait and the progress dialog and opens the
        // chooser at once.
        activity.findViewById(R.id.download_share).performClick();
        stream(shadowOf(activity).getNextStartedActivity(), true, null);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void failedDownloadShowsToastClosesDialogAndRecordsNothing() throws Exception {
        // Id 999 ends in a failed transfer, so the test waits for the dialog to close; nothing in
        // the database would change to wait on.
        VideoViewActivity activity = VideoViewActivityTest.start(TestServer.server, "999");
        Dialog dialog = download(activity);
        await(() -> !dialog.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(activity.databaseHelper.isDownloaded("999"));
        assertFalse(videoFile("999").exists());
    }
}
