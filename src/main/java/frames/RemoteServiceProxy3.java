/*
 * Passes the binder, string and int unchanged to RemoteProxyBase.
 */
package frames;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends RemoteProxyBase implements RemoteInterface {

   public RemoteServiceProxy3(IBinder _ibinder, String b, int _arg) {
      super(_ibinder, b, _arg);
   }
}
