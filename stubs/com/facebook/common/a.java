// Stand-in for Facebook core's file utility (com.facebook.common.a): deletes report files.
package com.facebook.common;

import java.io.File;

public class a {
    /** Deletes the file at path; true when it is gone. */
    public static boolean c(String path) {
        return new File(path).delete();
    }
}
