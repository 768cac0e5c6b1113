package d.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' AdView (shrunk name). a(request) answers on the main looper,
 * to the listener set by then: r(n) "no fill", or, while p.testFill is set, the view shows a
 * text that is its ad unit id and A() is called.
 */
public class h extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        final boolean fill = p.testFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    removeAllViews();
                    TextView text = new TextView(getContext());
                    text.setText(adUnitId);
                    addView(text);
                }
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.A();
                } else {
                    listener.r(new n(3, "No fill."));
                }
            }
        });
    }
}
