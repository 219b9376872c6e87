/*
 * Empty marker interface, with no members for implementers to provide.
 */
package frames;

public interface Marker16 {
}
