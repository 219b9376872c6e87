package frames;

public abstract class AbstractSource implements BaseStream {}
