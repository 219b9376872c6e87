/*
 * Empty marker interface; it declares no members.
 */
package frames;

public interface Marker7 {
}
