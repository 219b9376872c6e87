/*
 * Interface that adds no members to ReadableFlow.
 */
package frames;

public interface ObservableListener extends ReadableFlow {
}
