/*
 * Stand-in for an internal value of the Yandex ad SDK (yads.x35), which no registry serves: ValueDispatcher converts it.
 * No ad SDK runs here.
 */
package yads;

public class x35 {
}
