/*
 * Stand-in for an internal task of an ad SDK (yads.as3), which no registry serves: the dispatcher
 * runs it on a yads.cs3 (kind 22) and it does nothing here.
 */
package yads;

public class as3 {

    public static void a(cs3 target) {
    }
}
