/*
 * Empty marker interface declaring no methods or constants.
 */
package frames;

public interface Handle {}
