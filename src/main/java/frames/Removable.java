/*
 * Lets an object be removed through one no-argument call.
 */
package frames;

public interface Removable {

    public void remove();
}
