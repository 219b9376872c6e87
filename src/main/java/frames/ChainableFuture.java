/*
 * A ListenableFuture that others can be chained onto, such as ForwardingListenableFuture.
 */
package frames;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ChainableFuture implements ListenableFuture {
}
