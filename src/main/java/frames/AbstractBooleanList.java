package frames;

import java.util.RandomAccess;

/**
 * Base of {@link java.util.List} implementations for primitive type {@code boolean}.
 */
public abstract class AbstractBooleanList extends AbstractProtoList
    implements RandomAccess, ProtoListMarker {

  public abstract void addBoolean(boolean element);

  public abstract void removeAt(int index);
}
