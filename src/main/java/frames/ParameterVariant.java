/*
 * The output variant of cipher parameters (GcmSivParameters); NONE adds no prefix.
 */
package frames;

public enum ParameterVariant {
    NONE
}
