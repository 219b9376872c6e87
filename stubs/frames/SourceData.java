/*
 * Stand-in for the Yandex ad SDK's source data (an ad SDK, which no registry serves), which
 * ArrayFunctionDispatcher hands to that SDK's routines; no ad is loaded, so none is made.
 */
package frames;

public class SourceData {
}
