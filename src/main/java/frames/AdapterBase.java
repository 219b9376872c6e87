/*
 * Base class of adapters that add nothing of their own, such as EmptyBaseAdapter.
 */
package frames;

public class AdapterBase {
}
