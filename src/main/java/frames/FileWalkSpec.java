/*
 * What a file tree walk covers (FileIterator): the file it starts at, the direction it
 * goes in and what it tells when a directory can't be listed (onFail, given the directory and the
 * error; may be null).
 */
package frames;

import java.io.File;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;

public final class FileWalkSpec {
    public final File start;
    public final FileWalkDirection direction;
    public final Function2 onFail;

    public FileWalkSpec(File start, FileWalkDirection direction, Function2 onFail) {
        this.start = start;
        this.direction = direction;
        this.onFail = onFail;
    }
}
