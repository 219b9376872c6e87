/*
 * Stand-in for an observable ad state of the Yandex ad SDK's internals (yads.Observable2), which no registry serves: AdResultForwarder dispatches results for it; no ad is loaded.
 */
package yads;

public class Observable2 {
}
