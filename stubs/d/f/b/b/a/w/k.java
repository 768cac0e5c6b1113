package d.f.b.b.a.w;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (shrunk name): a() destroy, b() advertiser,
 * c() body, d() call to action, e() headline, f() media content, g() price, h() star rating,
 * i() store, j() record impression. k.a is the loaded-ad listener.
 */
public abstract class k {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Object f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public abstract void j();

    public interface a {
        void e(k ad);
    }
}
