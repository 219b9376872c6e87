package frames;

public abstract class AbstractRecord {
    public abstract short getType();
}
