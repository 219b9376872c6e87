/*
 * Stand-in for an internal piece of the Yandex ad SDK (an ad SDK, which no registry serves): the owner of a
 * comparison (v53.a); no ad is loaded, so none is made.
 */
package yads;

public class b52 {
}
