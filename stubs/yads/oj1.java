/*
 * Stand-in for a type inside an ad SDK (yads.oj1), which no registry serves; DispatchFunction
 * hands it on.
 */
package yads;

public final class oj1 {
}
