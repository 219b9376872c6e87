/*
 * Abstract Set that also implements p04, adding no members of its own.
 */
package frames;

import java.util.Set;

public abstract class AbstractMutableSet implements Set, kotlin.jvm.internal.markers.KMutableSet {}
