/*
 * Type that AbstractCodec implements; it asks for no members.
 */
package frames;

public interface Codec {
}
