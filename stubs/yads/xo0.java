/*
 * Stand-in for an internal holder of the Yandex ad SDK, which no registry serves:
 * SupportRequestAction (kind 1) hands one to dt0. No ad SDK runs, so it holds nothing.
 */
package yads;

public class xo0 {
}
