/*
 * Binder stub for the ISignInCallbacks interface that answers transactions by reading a Status
 * from the parcel and completing a StatusPendingResult with it. The mode decides which single call
 * is accepted: code 102 in mode 0 and code 103 in mode 1, while the other of the two throws
 * UnsupportedOperationException after the parcel is read. Code 101 reads an account and a status,
 * then goes to Preconditions.onUnsupportedCall and is reported as unhandled, as are unknown codes.
 */
package frames;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A skeleton that stubs out the ISignInCallbacks API
 */
public final class SignInCallbackStub extends BaseBinder implements IInterface {

  public final StatusPendingResult callback;
  public final int mode;

  public SignInCallbackStub(StatusPendingResult helper, int mode) {
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 2);
    this.mode = mode;
    callback = helper;
  }

  @Override
  public final boolean handleTransaction(int op, Parcel in, Parcel out) {

    BasePendingResult pr = this.callback;
    int mode = this.mode;

    switch (op) {
      case 101:
        final GoogleSignInAccount result = (GoogleSignInAccount) ParcelUtil.readTyped(in, GoogleSignInAccount.CREATOR);
        final Status status = (Status) ParcelUtil.readTyped(in, Status.CREATOR);

        // The whole parcel is checked before anything else happens for this code.
        ParcelUtil.checkFullyRead(in);

        Preconditions.onUnsupportedCall();

        return false;
      case 102:
        final Status status2 = (Status) ParcelUtil.readTyped(in, Status.CREATOR);
        ParcelUtil.checkFullyRead(in);
        switch(mode) {
          case 0:
            pr.f(status2);
            // writeNoException marks a normal reply, and returning true tells the binder layer the
            // code was handled.
            out.writeNoException();
            return true;
          default:
            throw new UnsupportedOperationException();
        }
      case 103:
        final Status status3 = (Status) ParcelUtil.readTyped(in, Status.CREATOR);
        ParcelUtil.checkFullyRead(in);
        switch(mode) {
          case 1:
            pr.f(status3);
            out.writeNoException();
            return true;
          default:
            throw new UnsupportedOperationException();
        }  
      default:
        return false;
    }
  }
}
