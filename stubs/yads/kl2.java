/*
 * Stand-in for a callback inside an ad SDK (yads.kl2), which no registry serves: ListPickDispatchFunction's
 * default kind hands it a request, a context and a listener. No ad is loaded here, so it does
 * nothing.
 */
package yads;

public class kl2 {
    public static Object a(kl2 callback, gn request, w8 context, fc3 listener) {
        return kotlin.Unit.INSTANCE;
    }
}
