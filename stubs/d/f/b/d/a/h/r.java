// Stand-in for Play Core's task (d.f.b.d.a.h.r): completed once by its source (n).
package d.f.b.d.a.h;

public class r<T> {
    /** Listeners waiting for completion. */
    public final p<T> b = new p<>();
    private boolean complete;
    private T result;
    private Exception error;

    /** Whether the task completed successfully. */
    public synchronized boolean e() {
        return complete && error == null;
    }

    /** The result of a successful task. */
    public synchronized T d() {
        if (!complete || error != null) {
            throw new IllegalStateException("Task is not successful", error);
        }
        return result;
    }

    /** Delivers to the queued listeners if the task is complete. */
    public void c() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    void f(T value, Exception failure) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            error = failure;
        }
        b.b(this);
    }
}
