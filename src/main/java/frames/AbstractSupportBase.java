/*
 * Empty abstract subclass of SupportBase that adds no members.
 */
package frames;

public abstract class AbstractSupportBase extends SupportBase {}
