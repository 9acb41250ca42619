/**
 * Stand-in for Firebase Realtime Database's DatabaseReference, under the shrunk name the app calls.
 * The tree is read from the JSON file named by the system property firebase.database.file.
 */
package d.c.d.n;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

public class e {
    private final String path;

    e(String path) {
        this.path = path;
    }

    /** child */
    public e b(String child) {
        return new e(path.isEmpty() ? child : path + "/" + child);
    }

    /** addListenerForSingleValueEvent: reads the node once and calls back on the main thread */
    public void a(final j listener) {
        b_2 snapshot = null;
        c_2 error = null;
        try {
            String file = System.getProperty("firebase.database.file", "stubs/data/firebase-database.json");
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            for (String key : path.split("/")) {
                if (key.isEmpty()) continue;
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            if (node == null) throw new Exception("no data at " + path);
            snapshot = new b_2(node);
        } catch (Exception ex) {
            error = new c_2(ex.toString());
        }
        final b_2 found = snapshot;
        final c_2 failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    listener.b(found);
                } else {
                    listener.a(failure);
                }
            }
        });
    }
}
