/*
 * A widget of the constraint layout solver: what a helper view applies its settings to.
 */
package frames;

public class LayoutWidget {
}
