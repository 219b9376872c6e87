/*
 * Carries two ints and passes them to a target in one of several callback shapes, with kind
 * picking the method where an interface offers two. accept sends them to a PlayerSession as a size
 * for kind 2 and as a range otherwise. invoke sends them to an ExoEventListener as a surface size
 * for kind 0 and otherwise through yads.rw1.a. onEvent ignores kind.
 */
package frames;

import android.os.RemoteException;

public final class IntPairConsumer implements ListenerEvent, RemoteRangeCall, ValueConsumer, yads.d03 {
  public final int kind;
  public final int firstArg;
  public final int secondArg;

  public IntPairConsumer(int firstArg, int secondArg, int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public void accept(Object target) {
    switch(this.kind) {
      case 2: {
        int second = this.secondArg;
        ((PlayerSession) target).onSizeUpdated(firstArg, second);
        return;
      }
      default: {
        int second = this.secondArg;
        ((PlayerSession) target).onRangeUpdated(firstArg, second);
        return;
      }
    }
  }

  @Override
  public void onEvent(RemoteRangeCallback callback, int i) throws RemoteException {
    // The caller's int goes first, followed by the two stored values in order.
    callback.onRangeChanged(i, firstArg, secondArg);
  }

  @Override
  public void invoke(Object target) {
    switch(this.kind) {
      case 0: {
        int second = this.secondArg;
        ((ExoEventListener) target).onSurfaceSizeChanged(firstArg, second);
        return;
      }
      default: {
        int second = this.secondArg;
        yads.d24 listener = (yads.d24) target;
        yads.rw1.a(firstArg, second, listener);
        return;
      }
    }
  }
}
