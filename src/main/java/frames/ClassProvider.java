/*
 * Declares one method returning a Class, on top of whatever EmptyMarker5 requires.
 */
package frames;

public interface ClassProvider extends EmptyMarker5 {
    Class getTargetClass();
}
