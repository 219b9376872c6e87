/*
 * Scan listener that ignores every callback except scan completion. When a scan finishes it sends
 * messages 26 and then 27 to the optional ResultSink, each carrying the stored path and true.
 */
package frames;

import com.github.lorvono.trash.TrashType;

public final class ScanResultListener implements ScanListener {
	public final String path;
	public final ResultSink listener;

	public ScanResultListener(String path, ResultSink resultSink) {
		// Throws NullPointerException at construction if the path is null.
		path.getClass();
		this.path = path;
		this.listener = resultSink;
	}

	@Override
	public void onScanReset() {
	}

	@Override
	public void onScanStarted(boolean flag) {
	}

	@Override
	public void onTypeScanStarted(TrashType trashType) {
	}

	@Override
	public void onScanFinished(boolean flag) {
		String item = this.path;
		ResultSink listener = this.listener;
		int messageType = 26;
		boolean boolVal = true;
		// The sink may be null; in that case neither message is sent and the method does nothing.
		if (listener != null) {
			listener.send(messageType, item, boolVal);
		}
		// Both messages carry the same path and true and differ only in their type number.
		messageType = 27;
		if (listener != null) {
			listener.send(messageType, item, boolVal);
		}
	}

	@Override
	public void onScanProgress(int code, long value, String text, boolean flag) {
	}

	public void onPause(boolean flag) {
	}

	@Override
	public void onScanStopped(boolean flag) {
	}

	@Override
	public void onTypeScanFinished(boolean flag, TrashType trashType, long size) {
	}
}
