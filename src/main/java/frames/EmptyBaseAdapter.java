/*
 * Final subclass of AdapterBase that declares no members of its own.
 */
package frames;

public final class EmptyBaseAdapter extends AdapterBase {
}
