/*
 * Declares a member-less interface that types implement purely as a tag.
 */
package frames;

public interface Marker {
	// Base marker interface
}
