package frames;

/**
 * Empty interface that declares no methods, used as a type marker.
 */
public interface ServiceMarker {

}
