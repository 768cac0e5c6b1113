// Stand-in for the networking library's executor supplier (d.b.b.c_2).
package d.b.b;

public class c_2 {
    /** Runs requests of normal priority. */
    public final a a = new a(3);
    /** Runs IMMEDIATE requests. */
    public final a b = new a(2);
}
