package d.f.b.b.e.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import d.f.b.b.a.w.k;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (shrunk name): texts from the ad
 * unit id (headline = the id, "ID body", "ID action", "ID advertiser", "ID price", "ID store"),
 * 4.5 stars, no media content, and a plain coloured icon c (its drawable in c.b).
 */
public class e5 extends k {
    public final a c;
    private final String id;

    e5(String adUnitId) {
        this.id = adUnitId;
        this.c = new a(new ColorDrawable(0xFF4285F4));
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return id + " advertiser";
    }

    @Override
    public String c() {
        return id + " body";
    }

    @Override
    public String d() {
        return id + " action";
    }

    @Override
    public String e() {
        return id;
    }

    @Override
    public Object f() {
        return null;
    }

    @Override
    public String g() {
        return id + " price";
    }

    @Override
    public Double h() {
        return 4.5;
    }

    @Override
    public String i() {
        return id + " store";
    }

    @Override
    public void j() {
    }

    /** The icon image: b is its drawable. */
    public static final class a {
        public final Drawable b;

        a(Drawable b) {
            this.b = b;
        }
    }
}
