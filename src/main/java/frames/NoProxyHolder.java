/*
 * Stateless singleton, reachable through INSTANCE, with no other members.
 */
package frames;

public final class NoProxyHolder{

    public static final NoProxyHolder INSTANCE = new NoProxyHolder();
}
