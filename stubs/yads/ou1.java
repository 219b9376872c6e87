/*
 * Stand-in for a settings type inside an ad SDK (yads.ou1), which no registry serves;
 * ViewActionFunction hands it on.
 */
package yads;

public final class ou1 {
}
