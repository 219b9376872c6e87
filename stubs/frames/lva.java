/*
 * Stand-in for Play Core's split-install listener registry type: the registry that its session
 * broadcast receiver reports to (o0b).
 */
package frames;

public abstract class lva {
}
