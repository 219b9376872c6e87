package frames;

import com.github.valmedex.LoadStatus;

/** Hears how an ad request ended. */
public interface LoadStatusListener {
    void onLoadStatus(LoadStatus loadStatus);
}
