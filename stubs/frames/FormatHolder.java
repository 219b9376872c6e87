/*
 * Stand-in for Play services' API descriptor (sign-in is not rebuilt here): the name of an API,
 * the builder of its client and the key that names the client, as GoogleSignInApis describes the
 * sign-in API. The sign-in client is handed it and builds nothing from it.
 */
package frames;

public final class FormatHolder {
    public final String name;
    public final ApiBuilder clientBuilder;
    public final Object clientKey;

    public FormatHolder(String name, ApiBuilder clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
