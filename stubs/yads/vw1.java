/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): a listener that rw1 hands each event to, with its parameters (null when none came).
 */
package yads;

public interface vw1 {
    void a(d24 event, s42 params);
}
