/*
 * Forwards a received configuration map, together with the stored placement id, to a static
 * handler on either the banner strategy (type 0) or the bid strategy (any other type).
 */
package frames;

import com.mbridge.msdk.out.strategy.component.BannerComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BidComponentStrategy;

import java.util.Map;

public final class ComponentConfigCallback implements com.mbridge.msdk.config.manager.callback.a {
    public final int type;
    /**
     * Its concrete class must match type, otherwise the cast in a() throws ClassCastException.
     */
    public final BaseComponentStrategy strategy;
    public final String placementId;

    public ComponentConfigCallback(BaseComponentStrategy strategy, String placementId, int type) {
        this.type = type;
        this.strategy = strategy;
        this.placementId = placementId;
    }

    @Override
    public final void a(Map map) {
        int i = this.type;
        String str = this.placementId;
        BaseComponentStrategy baseComponentStrategy = this.strategy;
        switch (i) {
            case 0:
                BannerComponentStrategy.b((BannerComponentStrategy) baseComponentStrategy, str, map);
                return;
            default:
                BidComponentStrategy.a((BidComponentStrategy) baseComponentStrategy, str, map);
                return;
        }
    }
}
