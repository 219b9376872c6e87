/*
 * Holds one shared HolderValue, created once when the class is initialized.
 */
package frames;

public abstract class AbstractHolder {
   public static final HolderValue INSTANCE = new HolderValue();
}
