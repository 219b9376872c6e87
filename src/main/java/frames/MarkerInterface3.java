package frames;

// Marker interface.
public interface MarkerInterface3 {}
