package d.c.b.a.f.a;

/** Stand-in for Google Mobile Ads' internal ad-client factory, under the shrunk name the app calls; empty. */
public class ku2 {
}
