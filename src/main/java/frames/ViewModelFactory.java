/*
 * Ignores the requested class and parameters and returns a new SimpleViewModel on each call.
 */
package frames;

public final class ViewModelFactory implements ModelFactory {

    @Override
    public final BaseViewModel create(Class cls, CreationParams params) {

        return new SimpleViewModel();
    }
}
