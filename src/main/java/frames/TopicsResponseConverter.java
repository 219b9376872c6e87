/*
 * Turns the platform's topics response into a TopicsResponse.
 */
package frames;

import android.adservices.topics.GetTopicsResponse;

import java.util.ArrayList;

public final class TopicsResponseConverter {

    private TopicsResponseConverter() {
    }

    public static TopicsResponse convert(GetTopicsResponse response) {
        return new TopicsResponse(new ArrayList<>(response.getTopics()));
    }
}
