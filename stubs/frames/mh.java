/*
 * Stand-in for Play Core's ingestion of split files (kind 23): with no SplitCompat there is nothing
 * to copy, so it only runs the step that follows.
 */
package frames;

import java.util.List;

public final class mh implements Runnable {
    public final int kind;
    public final xz9 service;
    public final List splitFiles;
    public final Runnable then;

    public mh(int kind, xz9 service, List splitFiles, Runnable then) {
        this.kind = kind;
        this.service = service;
        this.splitFiles = splitFiles;
        this.then = then;
    }

    @Override
    public void run() {
        then.run();
    }
}
