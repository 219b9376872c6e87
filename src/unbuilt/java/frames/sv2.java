package frames;

public interface sv2 extends v45 {
    @Override
    t45 getDefaultInstanceForType();

    float getValue();

    @Override
    boolean isInitialized();
}
