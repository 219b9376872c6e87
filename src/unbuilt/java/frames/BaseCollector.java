package frames;

public abstract class BaseCollector implements BaseStream {
}
