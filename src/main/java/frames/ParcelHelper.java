/*
 * Parcel helper of the binder proxies: reading marker makes sure it is loaded before a proxy writes
 * its parcel (InstallReferrerServiceProxy).
 */
package frames;

public final class ParcelHelper {
    public static final int marker = 0;

    private ParcelHelper() {
    }
}
