/*
 * Stand-in for a result receiver of the Yandex ad SDK's internals (yads.Receiver), which no registry serves: AdResultForwarder hands results to it; no ad is loaded, so none comes.
 */
package yads;

public class Receiver {
}
