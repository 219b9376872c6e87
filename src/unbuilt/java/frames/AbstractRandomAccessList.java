/*
 * Marks list subclasses as RandomAccess and passes false to AbstractListBase.
 */
package frames;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess {
  protected AbstractRandomAccessList() {
    super(false);
  }
}
