package d.c.b.a.a.y;

/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under the shrunk name the app calls. */
public interface c_2 {
    void a(b_2 status);
}
