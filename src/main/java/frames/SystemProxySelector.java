/*
 * ProxySelector that sends every non-null URI directly with Proxy.NO_PROXY and ignores connection
 * failures.
 */
package frames;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class SystemProxySelector extends ProxySelector {
   public static final SystemProxySelector INSTANCE = new SystemProxySelector();

   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException error) {
   }

   @Override
   public final List select(URI uri) {
      if (uri != null) {
         return java.util.Collections.singletonList(Proxy.NO_PROXY);
      } else {
         // A null URI goes to Checks3.fail; the null return is reached only if that call returns
         // normally.
         Checks3.fail("uri must not be null");
         return null;
      }
   }
}
