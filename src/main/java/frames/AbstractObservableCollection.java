/*
 * Abstract Collection base also marked CollectionMarker; subclasses supply every Collection
 * method.
 */
package frames;

import java.util.Collection;

public abstract class AbstractObservableCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
