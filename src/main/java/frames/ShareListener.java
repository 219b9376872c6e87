package frames;

/** Gets a share's result under the key it was started with. */
public interface ShareListener {
    void onResult(String key, String result);
}
