package frames;

import java.io.IOException;

/** A piece of work a loader runs on its thread and may cancel (media3's loadable). */
public interface LoadableChunk {
    void cancelLoad();

    void load() throws IOException;
}
