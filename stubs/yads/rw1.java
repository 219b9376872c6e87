/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): the event dispatcher behind EventForwarder: it keeps its listeners and hands each event to all of them.
 */
package yads;

import java.util.concurrent.CopyOnWriteArrayList;

public class rw1 {
    private final CopyOnWriteArrayList<vw1> listeners = new CopyOnWriteArrayList<>();

    public void a(d24 event, s42 params) {
        for (vw1 listener : listeners) {
            listener.a(event, params);
        }
    }

    public void b(vw1 listener) {
        listeners.addIfAbsent(listener);
    }

    public void b(d24 event) {
        a(event, null);
    }

    /** Hands a volume to the SDK's player listener; the stand-in has no player to set it on. */
    public static void a(float volume, d24 listener) {
    }
    /** ImageTaskRunner (kind 0) hands an image task's event on; no ad SDK loads images here. */
    public static void a(x14 task, int index, d24 event) {
    }

    /** ImageTaskRunner (other kinds) hands an image task's event on; no ad SDK loads images here. */
    public static void b(x14 task, int index, d24 event) {
    }
}
