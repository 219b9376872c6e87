package frames;

import kotlinx.coroutines.flow.Flow;

/**
 * Marker interface: a Flow subtype that adds no members of its own.
 */
public interface ReadableFlow extends Flow {
}
