package frames;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.esuper.file.explorer.R;

/**
 * The web search of the engine chosen in the settings (key_pref_search_engine): its name and the
 * address of a search for the query, or of the engine's search page when there is none. The home
 * bookmarks' web search asks for the scope "all", the whole web, the only one there is.
 */
public final class SearchUrlProvider {
    private SearchUrlProvider() {
    }

    public static Pair<String, String> resolve(Context context, String scope, String query) {
        int engine = PrefsHelper.get(context).getInt("key_pref_search_engine", 0);
        String name = context.getResources().getStringArray(R.array.search_engine_names)[engine];
        String url = context.getResources().getStringArray(R.array.search_engine_urls)[engine];
        return new Pair<>(name, query == null ? url : url + Uri.encode(query));
    }
}
