/*
 * What a BaseFrame points at (its target field).
 */
package frames;

public class FrameTarget {
}
