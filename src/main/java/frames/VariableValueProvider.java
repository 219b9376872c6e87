/*
 * Resolves a variable by name, given defaultValue and value strings.
 */
package frames;

public interface VariableValueProvider{
    Object getVariableValue(String name, String defaultValue, String value);
}
