/*
 * Wraps a ModelData reference, failing with NullPointerException when given null.
 */
package frames;

public final class ModelHolder {
        public final ModelData delegate;

        public ModelHolder(ModelData delegate) {
            delegate.getClass();
            this.delegate = delegate;
        }
    }
