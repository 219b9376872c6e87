package frames;

public final class NoOpHolder {}
