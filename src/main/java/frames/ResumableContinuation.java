/*
 * Continuation that a finished transfer or a dropped element resumes.
 */
package frames;

public interface ResumableContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
