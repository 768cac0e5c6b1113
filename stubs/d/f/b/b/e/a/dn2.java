package d.f.b.b.e.a;

import java.util.HashSet;

/** Stand-in for Google Mobile Ads' internal ad request builder (shrunk name): d = test devices. */
public class dn2 {
    public final HashSet<String> d = new HashSet<>();
}
