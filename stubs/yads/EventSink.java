/*
 * Stand-in for an event sink interface of an ad SDK's internals (yads.EventSink), which no
 * registry serves; AbstractEventSink implements it. No ad is loaded, so no event arrives.
 */
package yads;

public interface EventSink {
}
