// Stand-in for the image loader's request builder (d.c.a.j): a File gets a frame of its video, a
// url string is downloaded; both are decoded off the main thread and set on the view on it.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class j {
    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The last model asked for each view (main thread only), so a recycled row keeps its own. */
    private static final Map<ImageView, Object> TARGETS = new WeakHashMap<>();
    private Object model;

    public j x(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Nothing is cached here and the calling thread is not checked, so each call downloads or
     * extracts the frame again; the library's request builder keeps memory and disk caches by
     * default and throws when this call is made off the main thread.
     */
    public void w(final ImageView view) {
        final Object source = model;
        TARGETS.put(view, source);
        if (source == null || "".equals(source)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    bitmap = decode(source);
                } catch (Exception e) {
                    Log.w("ImageLoader", "Failed to load " + source, e);
                    return;
                }
                if (bitmap == null) {
                    Log.w("ImageLoader", "Nothing decoded from " + source);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TARGETS.get(view) == source) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(Object source) throws Exception {
        if (source instanceof File) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(((File) source).getPath());
                // The frame at 0 us: the first one.
                return retriever.getFrameAtTime(0);
            } finally {
                retriever.release();
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(source.toString()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
