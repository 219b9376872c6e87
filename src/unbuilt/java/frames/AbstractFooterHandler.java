package frames;

public abstract class AbstractFooterHandler implements BaseStream {
}
