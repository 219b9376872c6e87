/*
 * Stand-in for a type of the Play services measurement (analytics) service, which runs only
 * beside Play services: the callback that hears when the service has uploaded its batches. Nothing is measured here.
 */
package frames;

public interface BatchUploadCallback {
}
