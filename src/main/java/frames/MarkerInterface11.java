/*
 * Declares no members, so implementing it only tags a type.
 */
package frames;

public interface MarkerInterface11 {
}
