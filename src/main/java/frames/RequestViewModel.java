/*
 * The view model that TaskRunnable6 kinds 24 to 26 request through: kinds 24 and 26 publish the
 * repository's answer as it is, kind 25 hands in an answer whose value is published.
 */
package frames;

public class RequestViewModel extends BaseViewModel {

    public RequestViewModel(DataRepository repository) {
        super(repository);
    }

    public void handle(ResultEvent event) {
        publish(event.value);
    }
}
