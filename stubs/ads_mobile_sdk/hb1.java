/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * an instance factory of the component graph: it gives the instance it holds.
 */
package ads_mobile_sdk;

public class hb1 {
    public final Object instance;

    public hb1(Object instance) {
        this.instance = instance;
    }

    public static hb1 a(Object instance) {
        return new hb1(instance);
    }

    public Object get() {
        return instance;
    }
}
