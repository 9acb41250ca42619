/** Stand-in for Firebase Realtime Database's DatabaseError, under the shrunk name the app calls. */
package d.c.d.n;

public class c_2 {
    private final String message;

    c_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
