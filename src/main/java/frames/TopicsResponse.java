/*
 * The ad topics that the platform's topics service gave for this app.
 */
package frames;

import android.adservices.topics.Topic;

import java.util.List;

public final class TopicsResponse {
    public final List<Topic> topics;

    public TopicsResponse(List<Topic> topics) {
        this.topics = topics;
    }
}
