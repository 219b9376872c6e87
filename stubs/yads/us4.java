/*
 * Stand-in for an internal argument type of the Yandex ad SDK, which no registry serves:
 * LongArgFunction hands it to ph1. No ad SDK runs, so it holds nothing.
 */
package yads;

public class us4 {
}
