package frames;

public abstract class AbstractRecord {
}
