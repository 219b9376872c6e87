/*
 * Empty abstract base; subclasses implement every yads.EventSink method themselves.
 */
package frames;

public abstract class AbstractEventSink implements yads.EventSink {}
