package frames;

import java.util.Iterator;

public abstract class ResultIterator implements Iterator, IteratorMarker {
}
