/*
 * Stand-in for a callback inside an ad SDK (yads.dm2), which no registry serves: ListPickDispatchFunction
 * kind 11 hands it a request, a context and a listener. No ad is loaded here, so it does nothing.
 */
package yads;

public class dm2 {
    public static Object a(dm2 callback, jm3 request, w8 context, fc3 listener) {
        return kotlin.Unit.INSTANCE;
    }
}
