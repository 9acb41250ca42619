/** Stand-in for Firebase Realtime Database's ValueEventListener, under the shrunk name the app calls. */
package d.c.d.n;

public interface j {
    /** onCancelled */
    void a(c_2 error);

    /** onDataChange */
    void b(b_2 snapshot);
}
