package frames;

public abstract class AbstractCallback implements BaseStream {
}
