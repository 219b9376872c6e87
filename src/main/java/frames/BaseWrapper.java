/*
 * Abstract base that implements Listener and adds no members.
 */
package frames;

public abstract class BaseWrapper implements Listener {}
