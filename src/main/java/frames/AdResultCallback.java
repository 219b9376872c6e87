package frames;

/** Hears which ad source an ad load picked (TaggedAdapter kind 17 and the result page). */
public interface AdResultCallback {
    void onResult(AdSource adSource);
}
