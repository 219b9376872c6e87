/*
 * The store a view model asks: values by key, answered to each request as a ResultEvent.
 */
package frames;

import java.util.concurrent.ConcurrentHashMap;

public class DataRepository {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public ResultEvent execute(RepositoryRequest request) {
        return new ResultEvent(request, values.get(request.key()));
    }
}
