/*
 * A step of a file tree walk (FileIterator keeps a stack of them): each state hands out
 * the next file under its root, or null once it has none left.
 */
package frames;

import java.io.File;

public abstract class WalkState {
    public final File root;

    protected WalkState(File root) {
        this.root = root;
    }

    public abstract File step();
}
