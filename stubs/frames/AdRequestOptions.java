/*
 * Stand-in for an ad SDK's request options task (ActionRunnable2 kind 15 tells it apart from the
 * other tasks a progress dialog runs); no ad is requested.
 */
package frames;

public abstract class AdRequestOptions extends ProgressController {
}
