package frames;

/**
 * An access token with the time it was issued and how long it lives, both in seconds.
 */
public final class TokenRecord {
    public String token;
    public long issuedAtSeconds;
    public long lifetimeSeconds;
}
