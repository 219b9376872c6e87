/*
 * Supplies a DataStream when open() is called, reporting failures as IOException.
 */
package frames;

import java.io.IOException;

public interface DataOpener {

  DataStream open() throws IOException;
}
