package d.c.b.a.f.a;

import d.c.b.a.a.w.d_2;

/** Stand-in for Google Mobile Ads' internal NativeAdOptions parcel, under the shrunk name the app calls. */
public class i5 {
    public i5(d_2 options) {
    }
}
