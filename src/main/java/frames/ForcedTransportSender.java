package frames;

import android.annotation.SuppressLint;

import androidx.annotation.WorkerThread;

import com.google.android.datatransport.Priority;

public final class ForcedTransportSender {

  /**
   * Hands the transport's context, set to the given {@link Priority}, to the runtime with
   * attempt number 1; any other kind of transport is only logged.
   */
  @WorkerThread
  @SuppressLint("DiscouragedApi")
  public static void sendForced(Transport<?> transport, Priority priority) {
    // The context is read through TransportImpl. Any other Transport is logged and nothing is
    // sent.
    if (transport instanceof TransportImpl) {
      TransportContext originalContext = ((TransportImpl<?>) transport).getTransportContext();
      TransportContext context = originalContext.withPriority(priority);
      TransportRuntime.getInstance().e()
          .u(context, 1);

    } else {
      android.util.Log.d("ForcedSender", String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
    }
  }
}
