package frames;

public final class IntPair3 {
    public int start;
    public int end;
}
