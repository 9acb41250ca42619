package d.c.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Mobile Ads' internal ad-request builder, under the shrunk names the app calls. */
public class j1 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
