/*
 * A property that can be read; supertype of HasSetter.
 */
package frames;

public interface ReadableProperty {
}
