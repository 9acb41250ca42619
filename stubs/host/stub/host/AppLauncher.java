/*
 * Unlike a real Android system, this host advances the main looper in 20 ms slices after 20 ms
 * real sleeps, so posted work runs in batches.
 */
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.marathivideostatus.activity.SplashActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import app.config.AdSettings;

/**
 * Stand-in for the Android host (the phone's launcher and system) for the start command. It starts
 * the stand-in video server, launches SplashActivity under Robolectric as the launcher does (network
 * up), runs the main looper in real time, starts each activity the app asks for, and prints each
 * screen it reaches. It is not a test. Arguments: [seconds to run, default 6] [server port, default 8765].
 */
public final class AppLauncher {
    static int seconds = 6;

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            seconds = Integer.parseInt(args[0]);
        }
        VideoServer server = VideoServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 8765,
                Paths.get("stubs/data/videos.json"));
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("video server: " + server.baseUrl());
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host itself, run inside Robolectric's Android environment. */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            Robolectric.setupContentProvider(OkDownloadProvider.class);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            long end = System.currentTimeMillis() + seconds * 1000L;
            while (System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Only explicit intents are followed, where Android would resolve an implicit one
                // to a matching activity. The previous activity is also left resumed, where
                // Android would pause and stop it.
                if (next != null && next.getComponent() != null) {
                    print(current);
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(type, next).setup().get();
                }
            }
            print(current);
            System.out.println("stored settings: " + RuntimeEnvironment.getApplication()
                    .getSharedPreferences(AdSettings.FILE, 0).getAll());
        }

        static void print(Activity activity) {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("== screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
            walk(root, "");
        }

        static void walk(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof RecyclerView) {
                System.out.println(indent + "list: " + ((RecyclerView) view).getAdapter().getItemCount() + " rows");
                indent += "  ";
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    walk(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
