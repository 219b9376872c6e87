/*
 * Stand-in for an object made inside an ad SDK (yads.vj0), which no registry serves.
 */
package yads;

public final class vj0 {
}
