/*
 * Names a configuration value: its key, its type and two flags.
 */
package frames;

public final class LogTagSpec {
    public final String name;
    public final Class type;
    public final boolean required;
    public final boolean repeated;

    public LogTagSpec(String name, Class type, boolean required, boolean repeated) {
        this.name = name;
        this.type = type;
        this.required = required;
        this.repeated = repeated;
    }
}
