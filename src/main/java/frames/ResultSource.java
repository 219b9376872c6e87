/*
 * Single-method contract for any object that can hand back a result.
 */
package frames;

public interface ResultSource {
    Object getResult();
}
