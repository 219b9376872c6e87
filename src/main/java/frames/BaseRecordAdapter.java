/*
 * Empty abstract subclass of BaseTaskWrapper that adds no state or behaviour.
 */
package frames;

public abstract class BaseRecordAdapter extends BaseTaskWrapper {}
