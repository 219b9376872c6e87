/*
 * Turns a byte array into an object of the class getType reports.
 */
package frames;

public interface BinaryDecoder {
   Class getType();

   Object decode(byte[] bytes);
}
