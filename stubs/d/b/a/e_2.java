// Stand-in for the networking library's request priority (d.b.a.e_2).
package d.b.a;

public enum e_2 {
    MEDIUM,
    IMMEDIATE
}
