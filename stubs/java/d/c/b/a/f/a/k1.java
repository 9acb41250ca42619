package d.c.b.a.f.a;

/** Stand-in for Google Mobile Ads' internal ad request, under the shrunk name the app calls; carries nothing. */
public class k1 {
    public k1(j1 builder) {
    }
}
