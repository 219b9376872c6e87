/*
 * Abstract Java Iterator that also carries Kotlin's KMappedMarker, adding no members.
 */
package frames;

import java.util.Iterator;

public abstract class ResultIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
}
