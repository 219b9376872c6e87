/*
 * OAuth credential written by TokenJsonSerializer: an access token, with an optional expiry time,
 * refresh token, app key and app secret.
 */
package frames;

public final class TokenCredential {
    public final String accessToken;
    public final Long expiresAt;
    public final String refreshToken;
    public final String appKey;
    public final String appSecret;

    public TokenCredential(String accessToken, Long expiresAt, String refreshToken, String appKey, String appSecret) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.refreshToken = refreshToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
