package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' AdSize, under the shrunk name the app calls; sizes are unused. */
public class g_2 {
    public static final g_2 a_4 = new g_2();
    public static final g_2 g = new g_2();
}
