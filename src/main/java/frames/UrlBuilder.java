package frames;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Builds a URL whose encoded query is kept as a list of names at even and values at odd indices;
 * build() fixes it and sets url.
 */
public final class UrlBuilder {
    public List<String> queryNamesAndValues;
    public String url;
    private HttpUrl parsed;

    public final void parse(HttpUrl base, String input) {
        parsed = base == null ? HttpUrl.get(input) : base.resolve(input);
        String query = parsed.encodedQuery();
        queryNamesAndValues = null;
        if (query != null) {
            queryNamesAndValues = new ArrayList<>();
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                queryNamesAndValues.add(equals < 0 ? pair : pair.substring(0, equals));
                queryNamesAndValues.add(equals < 0 ? null : pair.substring(equals + 1));
            }
        }
    }

    public final UrlBuilder build() {
        HttpUrl.Builder builder = parsed.newBuilder().query(null);
        if (queryNamesAndValues != null) {
            for (int i = 0; i < queryNamesAndValues.size(); i += 2) {
                builder.addEncodedQueryParameter(queryNamesAndValues.get(i), queryNamesAndValues.get(i + 1));
            }
        }
        parsed = builder.build();
        url = parsed.toString();
        return this;
    }

    public final UrlBuilder newBuilder() {
        UrlBuilder copy = new UrlBuilder();
        copy.parse(null, parsed.toString());
        return copy;
    }
}
