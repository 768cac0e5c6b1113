// Stand-in for the networking library's request queue (d.b.f.a): the running requests and their
// sequence counter.
package d.b.f;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class a {
    private static final a INSTANCE = new a();

    public final Set<d.b.a.a> a = Collections.newSetFromMap(new ConcurrentHashMap<d.b.a.a, Boolean>());
    public final AtomicInteger b = new AtomicInteger();

    public static a a() {
        return INSTANCE;
    }
}
