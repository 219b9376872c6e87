/*
 * Makes the view model of a class (ViewModelFactory).
 */
package frames;

public interface ModelFactory {
    BaseViewModel create(Class cls, CreationParams params);
}
