/*
 * The constraint layout solver's barrier: the side it stands on (0 left, 1 right, 2 top, 3
 * bottom, after BarrierHelper resolves start and end), its margin in pixels and whether gone
 * widgets count.
 */
package frames;

public class BarrierWidget extends LayoutWidget {
    public int barrierType;
    public int margin;
    public boolean allowsGoneWidget = true;
}
