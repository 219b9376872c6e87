/*
 * Keeps one process-wide auth token, which counts as expired one hour after it was stored.
 */
package frames;

public class TokenCache {
    private static TokenCache instance;

    // 令牌缓存
    private AuthToken token = null;
    private long timestamp = 0L;

    // 单例模式
    private TokenCache() {
    }

    public static TokenCache getInstance() {
        synchronized (TokenCache.class) {
            if (instance == null) {
                instance = new TokenCache();
            }
        }
        return instance;
    }

    public AuthToken getToken() {
        if (token == null) {
            return null;
        } else if (System.currentTimeMillis() - timestamp > 3600000L) {
            return null;
        }
        return token;
    }


    public void setToken(AuthToken token) {
        // A null token is ignored, and the earlier token and its time are kept.
        if (token == null) {
            return;
        }
        timestamp = System.currentTimeMillis();
        this.token = token;
    }
}
