package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback, under the shrunk name the app calls. */
public abstract class l {
    //Called when ad is dismissed.
    public void a() {
    }

    //Called when the ad failed to show full screen content.
    public void b(d.c.b.a.a.a adError) {
    }

    //Called when an impression is recorded for an ad.
    public void c() {
    }

    //Called when ad showed full screen content.
    public void d() {
    }
}
