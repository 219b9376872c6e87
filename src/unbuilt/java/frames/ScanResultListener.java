package frames;

import com.github.lorvono.trash.TrashType;

public final class ScanResultListener implements ScanListener {
	public final String path;
	public final ResultSink listener;

	public ScanResultListener(String path, ResultSink resultSink) {
		path.getClass();
		this.path = path;
		this.listener = resultSink;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(boolean flag) {
	}

	@Override
	public void onItemFound(TrashType trashType) {
	}

	@Override
	public void onComplete() {
		String item = this.path;
		ResultSink listener = this.listener;
		int messageType = 26;
		boolean boolVal = true;
		if (listener != null) {
			listener.send(messageType, item, boolVal);
		}
		messageType = 27;
		if (listener != null) {
			listener.send(messageType, item, boolVal);
		}
	}

	@Override
	public void onError(int code, long value, String text, boolean flag) {
	}

	@Override
	public void onPause(boolean flag) {
	}

	@Override
	public void onResume(boolean flag) {
	}

	@Override
	public void onSizeUpdate(boolean flag, TrashType trashType, long size) {
	}
}
