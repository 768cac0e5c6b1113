// Stand-in for Facebook core's graph response (d.d.t): the JSON body and the error, if any.
package d.d;

import org.json.JSONObject;

public class t {
    /** The response body. */
    public final JSONObject b;
    /** The request error; null when there is none. */
    public final Object c;

    public t(JSONObject body, Object error) {
        this.b = body;
        this.c = error;
    }
}
