/*
 * Abstract random-access list specialised for appending and reading primitive long values.
 */
package frames;

import java.util.RandomAccess;

public abstract class LongList extends AbstractProtoList implements RandomAccess, ProtoListMarker {

    public abstract void addLong(long value);

    public abstract long getLong(int index);
}
