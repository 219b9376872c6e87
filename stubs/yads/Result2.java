/*
 * Stand-in for a load result of the Yandex ad SDK's internals (yads.Result2), which no registry serves: no ad is loaded, so none is made.
 */
package yads;

public class Result2 {
}
