/*
 * Interface combining Completable2 and ScopeHandle that gives implementers
 * ChannelDefaults.INSTANCE as FACTORY.
 */
package frames;

public interface ConfigHost extends Completable2, ScopeHandle {

  public static final ChannelDefaults FACTORY = ChannelDefaults.INSTANCE;
}
