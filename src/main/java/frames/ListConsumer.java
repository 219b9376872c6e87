/*
 * Callback taking a list of items plus a boolean flag.
 */
package frames;

import java.util.ArrayList;

public interface ListConsumer {
    void accept(ArrayList items, boolean fullList);
}
