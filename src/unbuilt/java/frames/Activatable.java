package frames;

public interface Activatable {
    boolean isActive();
    SourceHandle getSource();
}
