/*
 * Base of the primitive lists (AbstractBooleanList, LongList): a java.util.AbstractList.
 */
package frames;

import java.util.AbstractList;

public abstract class AbstractProtoList extends AbstractList {
}
