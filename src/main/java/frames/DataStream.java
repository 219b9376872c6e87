/*
 * What a DataOpener opens; its callers read no members.
 */
package frames;

public interface DataStream {
}
