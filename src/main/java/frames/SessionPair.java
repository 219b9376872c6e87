/*
 * Immutable holder pairing an ImageOptions with a SessionHandle.
 */
package frames;

public final class SessionPair {
  public final ImageOptions options;
  
  public final SessionHandle session;
  
  public SessionPair(ImageOptions options, SessionHandle session) {
    this.session = session;
    this.options = options;
  }
}
