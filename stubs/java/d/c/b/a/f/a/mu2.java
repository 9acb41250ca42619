package d.c.b.a.f.a;

/** Stand-in for Google Mobile Ads' internal client registry, under the shrunk names the app calls. */
public class mu2 {
    public static final mu2 a = new mu2();
    public final ku2 c = new ku2();
}
