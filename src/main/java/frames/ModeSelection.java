/*
 * The mode a StateSetter picks from a dialog: it stores the mode, marks it changed and tells the
 * selection's owner.
 */
package frames;

public abstract class ModeSelection {
    public int mode;
    public boolean changed;

    public abstract void notifyChanged();
}
