// Stand-in for the networking library's request (d.b.a.a): a GET of one url whose answer goes to
// its listener.
package d.b.a;

import java.util.concurrent.Future;

public class a<T> {
    public final String url;
    /** Response type. */
    public f_2 d_4;
    /** Listener that gets the answer. */
    public d.b.e.c_2 o_2;
    /** Priority; picks the executor. */
    public e_2 a_4 = e_2.MEDIUM;
    /** Sequence number given by the queue. */
    public int c_4;
    /** The running task. */
    public Future l;

    public a(c_2<T> builder) {
        this.url = builder.url;
    }

    /** Builder of a GET request. */
    public static class c_2<T> {
        public final String url;

        public c_2(String url) {
            this.url = url;
        }
    }
}
