/*
 * Stand-in for an internal task of an ad SDK (yads.aw3), which no registry serves: the dispatcher
 * runs it (kind 23) and it does nothing here.
 */
package yads;

public class aw3 {

    public static void a(aw3 task) {
    }
}
