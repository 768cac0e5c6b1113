package d.f.b.b.a;

/**
 * Stand-in for Google Mobile Ads' AdListener (shrunk name): r(n) is a banner's failure, m(int)
 * the native loader's failure, A() a banner's load. Every callback is empty by default.
 */
public abstract class c_2 {
    public void r(n error) {
    }

    public void m(int errorCode) {
    }

    public void A() {
    }
}
