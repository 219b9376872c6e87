/*
 * An options value that its holders (SessionPair, DataPair, EcKeyPayload, CallContext) keep and
 * hand on as it is; none of them reads anything from it.
 */
package frames;

public class ImageOptions {
}
