// Stand-in for the networking library's core (d.b.b.b_2): holds the executor supplier.
package d.b.b;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    /** The executor supplier; callers cast it to c_2. */
    public final Object a = new c_2();

    public static b_2 a() {
        return INSTANCE;
    }
}
