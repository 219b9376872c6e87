/*
 * Client-side Binder proxy that marshals each call into a Parcel, starting with the interface
 * token and then the arguments. Each method transacts with a fixed code: 1 for addListener, 2 for
 * removeListener and 3 for reportStatus. Every Parcel is recycled in a finally block, even when
 * the transaction throws.
 */
package frames;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteProxyBase implements RemoteClientService, RemoteInterface {
   public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   @Override
   public final void reportStatus(int status, String[] values) throws RemoteException {
      Parcel data = Parcel.obtain();

      try {
         data.writeInterfaceToken(RemoteClientService.DESCRIPTOR);
         data.writeInt(status);
         data.writeStringArray(values);
         // Flag 1 is FLAG_ONEWAY, so the call returns without waiting; no reply is read and remote
         // errors are not reported back.
         this.remote.transact(3, data, (Parcel)null, 1);
      } finally {
         data.recycle();
      }

   }

   @Override
   public final int addListener(ClientCallback callback, String name) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      int result;
      try {
         data.writeInterfaceToken(RemoteClientService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeString(name);
         this.remote.transact(1, data, reply, 0);
         // Rethrows any exception the remote side reported before the returned id is read.
         reply.readException();
         result = reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void removeListener(ClientCallback callback, int id) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(RemoteClientService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         data.writeInt(id);
         this.remote.transact(2, data, reply, 0);
         // Even with no result, this still waits for the reply so that remote exceptions come back
         // to the caller.
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }
}
