/*
 * Empty marker interface with no members.
 */
package frames;

public interface Marker3 {
}
