/*
 * Runnable whose type field picks one of two jobs on the service's host object. Type 0 gets app
 * metadata from the service client and queues a ServiceClientTask that carries the callback. Every
 * other type reports through the callback whether collection is enabled.
 */
package frames;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class ServiceTask implements Runnable {
   public final int type;
   public final BundleReceiver callback;
   public final AppMeasurementDynamiteService service;

   public ServiceTask(AppMeasurementDynamiteService service, BundleReceiver callback, int type) {
      this.type = type;
      this.callback = callback;
      this.service = service;
   }

   @Override
   public final void run() {
      int type = this.type;
      boolean enabled = false;
      switch(type) {
      case 0:
         MeasurementServiceClient client = this.service.b.getServiceClient();
         BundleReceiver callback = this.callback;
         // The worker-thread and initialization checks run before the metadata is read, so this
         // task has to run on that worker thread.
         client.checkOnWorkerThread();
         client.checkInitialized();
         zzr metadata = client.getAppMetadata(false);
         client.runOnService(new ServiceClientTask(client, metadata, callback, 7));
         break;
      default:
         AppMeasurementDynamiteService service = this.service;
         MeasurementUtils utils = service.b.utils;
         HostContext.ensureInitialized(utils);
         HostContext host = service.b;
         boolean result = enabled;
         // A null flag counts as false, so the callback gets true only when collectionEnabled is
         // set and is true.
         if (host.collectionEnabled != null) {
            if (host.collectionEnabled) {
               result = true;
            }
         }

         utils.returnBooleanResult(this.callback, result);
      }

   }
}
