/*
 * Stand-in for an internal value of the Yandex ad SDK (yads.tz), which no registry serves: ValueDispatcher wraps it (kind 16).
 * No ad SDK runs here.
 */
package yads;

public class tz {
}
