/*
 * Stand-in for an ad view config of the Yandex ad SDK's internals (yads.dt), which no registry
 * serves; BoundClickListener hands it on with a click. No ad is shown, so none is made.
 */
package yads;

public class dt {
}
