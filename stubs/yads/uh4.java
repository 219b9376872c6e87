/*
 * Stand-in for an internal task step of the Yandex ad SDK, which no registry serves: ObjectDispatcher (b(Object)) hands a task to it.
 * No ad SDK runs, so it does nothing.
 */
package yads;

public class uh4 {

    public static void a(th4 task) {
    }
}
