package d.f.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal client provider (shrunk name), reached as qk2.j.b. */
public class gk2 {
}
