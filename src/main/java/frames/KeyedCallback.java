package frames;

public interface KeyedCallback {
	String getKey();

	void onResult(String str);
}
