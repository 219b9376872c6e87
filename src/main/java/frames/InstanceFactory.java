/*
 * Creates a new instance each time it is asked.
 */
package frames;

public interface InstanceFactory {
    Object create();
}
