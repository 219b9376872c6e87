/*
 * The model data that a ModelHolder hands on.
 */
package frames;

public class ModelData {
}
