package d.c.b.a.f.a;

import d.c.b.a.a.c_2;

/** Stand-in for Google Mobile Ads' internal fallback loader builder, under the shrunk name the app calls. */
public class z1 {
    c_2 listener;
}
