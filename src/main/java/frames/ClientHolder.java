/*
 * Holds shared static state: a lock object, a volatile instance slot that starts null, and a
 * default LazyClient.
 */
package frames;

public abstract class ClientHolder{

  public static final Object lock = new Object();

  public static volatile UriHolder instance = null;

  public static final LazyClient defaultClient = new LazyClient(com.google.android.gms.internal.measurement.l1.u());

}
