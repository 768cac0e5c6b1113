// Stand-in for the networking library's response type (d.b.a.f_2).
package d.b.a;

public enum f_2 {
    STRING
}
