/*
 * Stand-in for a type inside an ad SDK (yads.qy1), which no registry serves; DispatchFunction
 * hands it on.
 */
package yads;

public final class qy1 {
}
