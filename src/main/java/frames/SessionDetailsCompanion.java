/*
 * SessionDetails's companion: hands out its serializer.
 */
package frames;

import kotlinx.serialization.KSerializer;

public final class SessionDetailsCompanion {
    public KSerializer<SessionDetails> serializer() {
        return SessionDetailsSerializer.INSTANCE;
    }
}
