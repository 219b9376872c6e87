/*
 * Single-method contract for releasing whatever an implementation holds.
 */
package frames;

public interface Disposable {

   void dispose();

}
