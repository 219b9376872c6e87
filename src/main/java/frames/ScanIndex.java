package frames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What an app scanner has found, read under its own lock: the files by size (largest first) with
 * their count and total size, and the groups of alike files (a map of maps of entry lists).
 */
public final class ScanIndex {
    public final List items = new ArrayList();
    public final Map groups = new HashMap();
    public int count;
    public long size;
    /** Set when the scan is released; a cancelled index takes no more files. */
    public volatile boolean cancelled;
}
