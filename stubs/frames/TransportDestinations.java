/*
 * Stand-in for the data transport library's destinations (Firelog): the Cast SDK's one.
 */
package frames;

public final class TransportDestinations {
    public static final String CAST = "cct";
}
