// Stand-in for Facebook core's graph request (d.d.p): only its callback interface is used.
package d.d;

public class p {
    /** Gets the answer of a request. */
    public interface c_2 {
        void a(t response);
    }
}
