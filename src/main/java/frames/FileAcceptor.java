/*
 * File predicate: accept returns true for files an implementation keeps.
 */
package frames;

import java.io.File;

public interface FileAcceptor {
   boolean accept(File file);
}
