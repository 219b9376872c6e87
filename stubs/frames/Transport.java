/*
 * Stand-in for Google data transport's event transport (Firebase's transport runs only beside
 * Play services): a named stream of events of one type.
 */
package frames;

public interface Transport<T> {
}
