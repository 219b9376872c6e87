/*
 * A view model over a repository of its own (what ViewModelFactory makes).
 */
package frames;

public final class SimpleViewModel extends BaseViewModel {
    public SimpleViewModel() {
        super(new DataRepository());
    }
}
