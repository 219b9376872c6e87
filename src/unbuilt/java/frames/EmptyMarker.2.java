package frames;

public interface EmptyMarker {
}
