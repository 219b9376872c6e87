/*
 * An iterator with two modes, chosen by the constructor and stored in kind. In mode 0 it wraps
 * another iterator of File objects and yields only files whose names it has not seen before,
 * tracking the names in a HashSet. In mode 1 it walks a file tree from a FileWalkSpec's start
 * file, using a stack with one walk state for each directory being visited. Each state is built
 * for top-down or bottom-up order, as the spec's direction says. computeNext drives the Kotlin
 * AbstractIterator through setNext and done.
 */
package frames;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;

public final class FileIterator extends kotlin.collections.AbstractIterator {
    /**
     * 0 means the name-deduplicating wrapper and 1 means the tree walk; the runtime types of
     * source and storage follow this value.
     */
    public final int kind;
    public final Object source;
    public final Object storage;

    public FileIterator(FileWalkSpec fileTreeWalk) {
        this.kind = 1;
        this.storage = fileTreeWalk;
        this.source = new ArrayDeque<>();
        File file = fileTreeWalk.start;
        // A directory gets a walk state and a plain file gets a one-shot state, so the file is
        // yielded on its own. A path that is neither, such as one that does not exist, ends the
        // iteration at once.
        if (file.isDirectory()) {
            ((ArrayDeque) this.source).push(createWalkState(file));
        } else if (file.isFile()) {
            ((ArrayDeque) this.source).push(new OneShotFile(file));
        } else {
            done();
        }
    }

    public FileIterator(Iterator source, OfferSortKey offerSortKey) {
        this.kind = 0;
        this.source = source;
        this.storage = new HashSet<Object>();
    }

    public DirectoryState createWalkState(File file) {
        FileWalkDirection direction = ((FileWalkSpec) storage).direction;
        switch (direction) {
            case TOP_DOWN:
                return new TopDownDirectoryState(this, file);
            case BOTTOM_UP:
                return new FileTreeWalkIterator(this, file);
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }

    @Override
    public final void computeNext() {
        Object next;
        int i = this.kind;
        Object src = this.source;
        switch (i) {
            case 0:
                Iterator iterator = (Iterator) src;
                do {
                    if (!iterator.hasNext()) {
                        done();
                        return;
                    }
                    next = iterator.next();
                } while (!((HashSet) storage).add(((File) next).getName()));
                setNext(next);
                return;
            default:
                ArrayDeque arrayDeque = (ArrayDeque) src;
                File file;
                while (true) {
                    WalkState state = (WalkState) arrayDeque.peek();
                    if (state == null) {
                        file = null;
                        break;
                    }
                    // A null from step means the top state is used up, so it is popped and the
                    // state below it resumes.
                    file = state.step();
                    if (file == null) {
                        arrayDeque.pop();
                        continue;
                    }
                    // stop at a plain file, at the state's own root or when the stack is full
                    if (file.equals(state.root) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    // A subdirectory is entered by pushing a state for it, and the next loop pass
                    // asks that new top state for its first file.
                    arrayDeque.push(createWalkState(file));
                }
                // A null file here means the stack is empty and the whole tree has been visited.
                if (file != null) {
                    setNext(file);
                    break;
                } else {
                    done();
                    return;
                }
        }
    }
}
