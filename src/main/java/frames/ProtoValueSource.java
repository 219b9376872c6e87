/*
 * A charset recognizer: detect rates how well the context's bytes fit its charset and returns the
 * match (RankedEntry), or null for none; getName names the charset.
 */
package frames;

public abstract class ProtoValueSource {
    public abstract RankedEntry detect(ProtoContext context);

    public abstract String getName();
}
