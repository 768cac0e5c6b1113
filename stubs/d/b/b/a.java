// Stand-in for the networking library's executor (d.b.b.a): a fixed pool of daemon threads.
package d.b.b;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class a extends ThreadPoolExecutor {
    public a(int threads) {
        // FIFO queue here; the library's executor runs waiting requests by priority.
        super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "network");
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
