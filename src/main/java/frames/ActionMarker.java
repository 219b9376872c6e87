package frames;

/**
 * Marker interface without members.
 */
public interface ActionMarker {}
