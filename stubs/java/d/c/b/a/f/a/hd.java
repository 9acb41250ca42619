package d.c.b.a.f.a;

/** Stand-in for Google Mobile Ads' internal mediation adapter creator, under the shrunk name the app calls; empty. */
public class hd {
}
