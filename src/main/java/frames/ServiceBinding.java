/*
 * Pairs a service class with an IntHolder connection in two mutable fields, with no logic of its
 * own.
 */
package frames;

public final class ServiceBinding {
    public Class serviceClass;
    public IntHolder connection;
}
