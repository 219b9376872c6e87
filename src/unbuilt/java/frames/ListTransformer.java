/*
 * A future function that wraps a list of paths in a page-load task, using the page size and
 * timeout fixed at construction, and returns the future that l.e gives for that task.
 */
package frames;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ListTransformer implements FutureFunction {
	public final int pageSize;
	public final long timeoutMillis;

	@Override
	public final ListenableFuture apply(Object obj) {
		// Input that is not a List fails here with ClassCastException.
		final List list = (List) obj;
		List paths = list;
		int pageSize = this.pageSize;
		long timeoutMillis = this.timeoutMillis;
		PageLoadTask task = new PageLoadTask(pageSize, timeoutMillis, paths);
		return com.google.common.util.concurrent.l.e(task);
	}

	public ListTransformer(final int pageSize, final long timeoutMillis) {
		super();
		this.pageSize = pageSize;
		this.timeoutMillis = timeoutMillis;
	}
}
