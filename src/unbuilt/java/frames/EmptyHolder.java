package frames;

public final class EmptyHolder {}
