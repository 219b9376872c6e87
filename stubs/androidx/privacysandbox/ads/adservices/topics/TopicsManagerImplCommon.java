/*
 * Stand-in for the topics manager base of androidx privacysandbox ads-adservices (an ad library
 * whose members the first commit calls under minified names): it holds the platform manager, J
 * makes the platform request and K turns the platform response into a TopicsResponse.
 */
package androidx.privacysandbox.ads.adservices.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

import frames.TopicsResponse;

public abstract class TopicsManagerImplCommon {
    public final TopicsManager manager;

    public TopicsManagerImplCommon(TopicsManager manager) {
        this.manager = manager;
    }

    public abstract GetTopicsRequest J();

    public abstract TopicsResponse K(GetTopicsResponse response);
}
