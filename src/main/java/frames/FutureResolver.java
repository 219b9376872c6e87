/*
 * Single-method contract that is handed a CallbackToFutureAdapter Completer to finish a future and
 * returns an Object.
 */
package frames;

public interface FutureResolver {
    Object resolve(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer);
}
