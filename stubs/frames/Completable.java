/*
 * Stand-in for the consent SDK's result factory (MultiCallbackAdapter builds one from its form's
 * header and executor data).
 */
package frames;

public interface Completable {
    ResultHolder buildResult();
}
