/*
 * What a ModelFactory is handed beside the class; ViewModelFactory reads none of it.
 */
package frames;

public final class CreationParams {
}
