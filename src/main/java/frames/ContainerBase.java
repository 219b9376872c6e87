/*
 * Abstract ListBase subclass with four raw ArrayList fields; none is initialized here, so each
 * stays null until assigned.
 */
package frames;

import java.util.ArrayList;

public abstract class ContainerBase extends ListBase {
    public ArrayList entries;
    public ArrayList groups;
    public ArrayList markers;
    public ArrayList notes;
}
