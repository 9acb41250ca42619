/** Stand-in for Firebase Realtime Database's DataSnapshot, under the shrunk name the app calls. */
package d.c.d.n;

import org.json.JSONObject;

public class b_2 {
    private final Object node;

    b_2(Object node) {
        this.node = node == JSONObject.NULL ? null : node;
    }

    /** child: a snapshot of the named child, empty when absent */
    public b_2 a(String key) {
        return new b_2(node instanceof JSONObject ? ((JSONObject) node).opt(key) : null);
    }

    /** getValue: String, Number or Boolean for a leaf, null when absent */
    public Object b() {
        return node;
    }
}
