// Stand-in for Play Core's task source (d.f.b.d.a.h.n): owns a task and completes it.
package d.f.b.d.a.h;

public class n<T> {
    public final r<T> a = new r<>();

    public void b(T result) {
        a.f(result, null);
    }

    public void c(Exception error) {
        a.f(null, error);
    }
}
