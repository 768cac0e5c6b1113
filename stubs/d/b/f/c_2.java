// Stand-in for the networking library's request task (d.b.f.c_2): a real HTTP GET whose body, or
// failure, goes to the request's listener on the main looper.
package d.b.f;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class c_2 implements Runnable {
    private static final int TIMEOUT_MS = 15000;
    private final d.b.a.a request;

    public c_2(d.b.a.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        String body = null;
        Throwable error = null;
        try {
            body = get(request.url);
        } catch (Throwable t) {
            error = t;
        } finally {
            a.a().a.remove(request);
        }
        final String response = body;
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d.b.e.c_2 listener = request.o_2;
                if (listener == null) {
                    return;
                }
                if (failure == null) {
                    listener.a(response);
                } else {
                    listener.b(failure);
                }
            }
        });
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
