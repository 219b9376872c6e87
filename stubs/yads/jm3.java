/*
 * Stand-in for a type of an ad SDK's internals (yads.jm3), which no registry serves; ListPickDispatchFunction
 * passes it on to the SDK's callbacks. No ad is loaded here, so it has no members.
 */
package yads;

public class jm3 {
}
