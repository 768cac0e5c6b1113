// Stand-in for Facebook core's instrument report item (com.facebook.internal.e0.f.a): a report
// saved in a file.
package com.facebook.internal.e0.f;

public class a {
    /** Path of the report file. */
    public final String a_4;

    public a(String path) {
        this.a_4 = path;
    }
}
