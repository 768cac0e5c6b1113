package d.f.b.b.e.a;

/** Stand-in for Google Mobile Ads' mediation adapter creator (shrunk name). */
public class za {
}
