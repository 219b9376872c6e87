package frames;

import java.util.List;

/** Hears a DiskScanner's run: the roots it starts on, each folder it has listed, and its end. */
public interface DiskScanListener {
    void onScanStarted(List<String> paths);

    void onEntryScanned(ResourceEntry entry);

    void stop();
}
