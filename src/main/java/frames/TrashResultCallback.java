/*
 * What the result list by type hands the outcome of a clean to; the screen holds one.
 */
package frames;

public interface TrashResultCallback {
}
