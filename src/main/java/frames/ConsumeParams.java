/*
 * What a media source tells about the data it loads or drops (media3's MediaLoadData), handed on
 * with each forwarded event (PairDispatchRunnable, DeliveryTask).
 */
package frames;

public class ConsumeParams {
}
