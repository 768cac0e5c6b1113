/*
 * Request callback: if the response's c field is null and the "success" boolean read from its b
 * field is true, each stored item's a_4 value goes to com.facebook.common.a.c. A JSONException
 * from reading the flag is caught and ignored.
 */
package com.facebook.internal.e0.f;

import d.d.p;
import d.d.t;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Deletes the file of every item once the request reports success.
 */

public final class c_2 implements p.c_2 {

    public final ArrayList a_4;

    public c_2(ArrayList items) {
        this.a_4 = items;
    }

    @Override
    public void a(t response) {
        try {
            if (response.c == null) {
                if (response.b.getBoolean("success")) {
                    for (int x = 0; a_4.size() > x; x++) {
                        com.facebook.common.a.c(((a) a_4.get(x)).a_4);
                    }

                }
            }
        } catch (JSONException e) {

        }


    }
}
