// Stand-in for Play Core's listener queue (d.f.b.d.a.h.p): each queued listener is told once.
package d.f.b.d.a.h;

import java.util.ArrayDeque;

public class p<T> {
    private final ArrayDeque<g_2<T>> queue = new ArrayDeque<>();

    public synchronized void a(g_2<T> listener) {
        queue.add(listener);
    }

    /** Hands the completed task to every queued listener. */
    void b(r<T> task) {
        while (true) {
            g_2<T> listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.b(task);
        }
    }
}
