/** Stand-in for Firebase Realtime Database's FirebaseDatabase, under the shrunk name the app calls. */
package d.c.d.n;

public class f_2 {
    /** getInstance */
    public static f_2 a() {
        return new f_2();
    }

    /** getReference: the root of the tree */
    public e b() {
        return new e("");
    }
}
