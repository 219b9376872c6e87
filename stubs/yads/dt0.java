/*
 * Stand-in for an internal callback of the Yandex ad SDK, which no registry serves:
 * SupportRequestAction (kind 1) hands it a result code, a holder, a text, an owner and a JSON
 * list. No ad is loaded, so it does nothing.
 */
package yads;

import org.json.JSONArray;

import kotlin.Unit;

public class dt0 {

    public static Object a(int code, xo0 holder, String text, Object owner, JSONArray items) {
        return Unit.INSTANCE;
    }
}
