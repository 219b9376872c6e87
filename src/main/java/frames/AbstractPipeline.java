/*
 * An empty abstract base that implements Pipeline and declares no members of its own.
 */
package frames;

public abstract class AbstractPipeline implements Pipeline {
}
