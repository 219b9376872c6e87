/*
 * Combines PlayerEventsBase and BiFunction2 into one type and declares nothing of its own.
 */
package frames;

public interface PlayerEventListener extends PlayerEventsBase, kotlin.jvm.functions.Function2 {}
