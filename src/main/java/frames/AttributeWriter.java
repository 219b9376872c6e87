package frames;

import java.util.Map;

/**
 * Writes a session's custom attributes (the internal or the user scope) to where its report reads
 * them.
 */
public interface AttributeWriter {
    void writeAttributes(String sessionId, Map<String, String> attributes, boolean internal);
}
