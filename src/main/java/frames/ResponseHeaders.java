/*
 * Header block for a Cronet URL response that keeps the headers as a list of name/value entries
 * and builds a name-keyed map view from them on first request. The list is returned as given,
 * while getAsMap caches its result, so entries added to the list after the first getAsMap call
 * never show up in the map.
 */
package frames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class ResponseHeaders extends UrlResponseInfo.HeaderBlock {
    public final List headers;
    public Map headerMap;

    @Override
    public final List getAsList() {
        return this.headers;
    }

    @Override
    public final Map getAsMap() {
        Map map = this.headerMap;
        if (map != null) {
            return map;
        }
        // Header names are matched case-insensitively; repeated names collect all their values.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        Iterator it = this.headers.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ArrayList arrayList = new ArrayList();
            // Example: entries ("Set-Cookie","a") then ("set-cookie","b") give one key, kept as
            // first spelled, mapped to ["a","b"] in list order.
            if (treeMap.containsKey((String) entry.getKey())) {
                arrayList.addAll((Collection) treeMap.get((String) entry.getKey()));
            }
            arrayList.add((String) entry.getValue());
            // Each step stores a fresh unmodifiable copy, so callers cannot change a header's
            // value list.
            treeMap.put((String) entry.getKey(), Collections.unmodifiableList(arrayList));
        }
        Map<String, List<String>> unmodifiableMap = Collections.unmodifiableMap(treeMap);
        this.headerMap = unmodifiableMap;
        return unmodifiableMap;
    }

    public ResponseHeaders(List list) {
        this.headers = list;
    }
}
