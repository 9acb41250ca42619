package d.c.b.a.f.a;

import d.c.b.a.a.c_2;

/** Stand-in for Google Mobile Ads' internal AdListener wrapper, under the shrunk name the app calls. */
public class ht2 {
    final c_2 a;

    public ht2(c_2 listener) {
        a = listener;
    }
}
