/*
 * Binds the Callback interface to Object, adding no members of its own.
 */
package frames;

public final class ObjectCallback implements Callback<Object> {

}
