/*
 * Stand-in for a listener type inside an ad SDK (yads.kw0), which no registry serves;
 * ViewActionFunction hands it on.
 */
package yads;

public interface kw0 {
}
