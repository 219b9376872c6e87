/*
 * Stand-in for the consent SDK's result factory (MultiCallbackAdapter builds one from its form's
 * header and executor data). TaggedHolder is one too but builds no such result, so it gives none.
 */
package frames;

public interface Completable {
    default ResultHolder buildResult() {
        return null;
    }
}
