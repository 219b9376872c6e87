/*
 * Single-method contract that maps one object to another object.
 */
package frames;

public interface ObjectTransform {
	Object apply(Object obj);
}
