/*
 * The Yandex network's app open ad loader of a unit's waterfall (network kind 3).
 */
package frames;

import com.adlib.ads.source.SourceType;
import com.selvinex.filemanager.App;

public final class YandexAppOpenAdLoader extends AppOpenAdLoader {
    public YandexAppOpenAdLoader(App app, SourceType sourceType, String placementId) {
        super(app, sourceType, placementId, 3);
    }
}
