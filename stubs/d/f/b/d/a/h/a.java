// Stand-in for Play Core's task completion listener (d.f.b.d.a.h.a).
package d.f.b.d.a.h;

public interface a<T> {
    void a(r<T> task);
}
