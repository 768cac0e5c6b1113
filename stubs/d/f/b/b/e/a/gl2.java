package d.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' internal native ad loader (shrunk name), both builder and
 * loader: W0(request) answers on the main looper, to the listeners set by then: with an e5 ad
 * of the ad unit id through t5's k.a.e(k) while d.f.b.b.a.p.testFill is set, else m(3) of
 * v0's AdListener.
 */
public class gl2 {
    private final String adUnitId;
    private p5 adLoaded;
    private nj2 adListener;

    gl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void t5(p5 listener) throws RemoteException {
        adLoaded = listener;
    }

    public void v0(nj2 listener) throws RemoteException {
        adListener = listener;
    }

    public void y3(x2 options) throws RemoteException {
    }

    public gl2 n4() throws RemoteException {
        return this;
    }

    public void W0(uj2 request) throws RemoteException {
        final boolean fill = d.f.b.b.a.p.testFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    if (adLoaded != null) {
                        adLoaded.listener.e(new e5(adUnitId));
                    }
                } else if (adListener != null) {
                    adListener.listener.m(3);
                }
            }
        });
    }
}
