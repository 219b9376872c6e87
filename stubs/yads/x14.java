/*
 * Stand-in for an internal task type of the Yandex ad SDK, which no registry serves: ImageTaskRunner
 * hands it to rw1. No ad SDK runs, so it holds nothing.
 */
package yads;

public class x14 {
}
