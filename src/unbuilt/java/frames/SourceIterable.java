/*
 * Iterable whose iterator depends on kind. Kind 0 wraps this object in a SourceIterator, kind 1
 * requires source to be an ArrayList and returns its iterator, and any other kind uses
 * IterableIterator over this object.
 */
package frames;

import com.google.common.base.IterableIterator;

import java.util.ArrayList;
import java.util.Iterator;

public final class SourceIterable implements Iterable{

    public final Object source;
    public final int kind;

    public SourceIterable(Object source, int kind){
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator(){
        switch(kind){
            case 0:
                return new SourceIterator(this);
            case 1:
                return ((ArrayList)source).iterator();
            default:
                return new IterableIterator(this);
        }
    }
}
