// Stand-in for Play Core's queued completion listener (d.f.b.d.a.h.g_2): a listener and the
// executor it runs on.
package d.f.b.d.a.h;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final Executor executor;
    private final a<T> listener;

    public g_2(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void b(final r<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task);
            }
        });
    }
}
