/*
 * Marks list subclasses as RandomAccess and passes false to AbstractModifiableList.
 */
package frames;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractModifiableList implements RandomAccess {
  protected AbstractRandomAccessList() {
    super(false);
  }
}
