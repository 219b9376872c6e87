/*
 * A view model over a DataRepository: what it publishes goes to its LiveData, which the screen
 * observes.
 */
package frames;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final DataRepository repository;
    public final MutableLiveData<Object> result = new MutableLiveData<>();

    public BaseViewModel(DataRepository repository) {
        this.repository = repository;
    }

    /** Posts the value, so it may be called off the main thread. */
    public void publish(Object value) {
        result.postValue(value);
    }
}
