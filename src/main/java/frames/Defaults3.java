package frames;

public abstract class Defaults3 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field forces the holder class to initialize.
        DefaultsValue ignored = DefaultsHolder.value;
    }
}
