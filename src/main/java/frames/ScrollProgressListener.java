package frames;

public interface ScrollProgressListener {
	void onScrollLimit(int scrollX, int scrollY, int limit, boolean reachedLimit);

	void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
