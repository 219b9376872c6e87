/*
 * Declares a Callback over Object that has no members of its own.
 */
package frames;

public final class ObjectMarker implements Callback<Object>{
}
