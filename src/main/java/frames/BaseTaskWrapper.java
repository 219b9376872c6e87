/*
 * Base of BaseRecordAdapter; it adds no members.
 */
package frames;

public abstract class BaseTaskWrapper {
}
