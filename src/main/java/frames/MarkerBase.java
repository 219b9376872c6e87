package frames;

public abstract class MarkerBase {
}
