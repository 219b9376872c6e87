/*
 * Bridges an Owner to two callbacks. execute dispatches the controller to the session and returns
 * the library's wrapping of a SessionResult with code -6. accept hands a PlayerSession to the
 * owner.
 */
package frames;

import androidx.media3.session.SessionResult;

public final class SessionCallbackAdapter implements ExecuteCallback2, Acceptor {
  public final Owner owner;
  
  public SessionCallbackAdapter(Owner owner) {
    this.owner = owner;
  }
  
  @Override
  public Object execute(MediaSessionCore session, ControllerResult controller, int result) {
    Object rating = this.owner.rating;
    // getClass() throws NullPointerException when the owner's rating is null, before any dispatch
    // happens.
    rating.getClass();
    Rating player = (Rating) rating;
    SessionFuture future = session.future;
    session.dispatch(controller);
    future.getClass();
    return com.google.common.util.concurrent.l.e(new SessionResult(-6));
  }
  
  @Override
  public void accept(Object value) {
    this.owner.attach((PlayerSession) value);
  }
}
