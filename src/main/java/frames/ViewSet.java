/*
 * The views that a PairListener gets with a result.
 */
package frames;

public class ViewSet {
}
