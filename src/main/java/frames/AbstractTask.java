/*
 * Base task whose subclasses must supply execute and may override onReady, which does nothing by
 * default.
 */
package frames;

public abstract class AbstractTask {
    public abstract void execute();

    public void onReady() {
    }
}
