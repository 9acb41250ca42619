package d.c.b.a.a.y;

/** Stand-in for Google Mobile Ads' InitializationStatus, under the shrunk name the app calls; empty. */
public class b_2 {
}
