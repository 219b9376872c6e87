/*
 * Contract of a pan-to-scale transformer; DefaultPanToScaleTransformer is the default one.
 */
package frames;

public interface TransformerContract {
}
