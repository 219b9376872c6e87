/*
 * Abstract base declaring Flow, with nothing but an empty constructor.
 */
package frames;

public abstract class AbstractFrameSource implements kotlinx.coroutines.flow.Flow {
    public AbstractFrameSource() {
    }
}
