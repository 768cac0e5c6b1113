// Stand-in for the networking library's string response listener (d.b.e.c_2).
package d.b.e;

public interface c_2 {
    void a(String response);

    void b(Throwable error);
}
