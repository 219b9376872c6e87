/*
 * Declares no members; implementing it only tags a type as Marker19.
 */
package frames;

public interface Marker19 {
}
