/*
 * Immutable record of a session id, the first session's id, the session index and the start
 * timestamp in microseconds, with value equality over all four fields. One constructor checks a
 * bitmask of read fields against the serializer's descriptor; the other builds instances directly.
 */
package frames;

@kotlinx.serialization.Serializable
public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    /**
     * For example, seenFields 0b1011 lacks one of the four low bits, so
     * the missing-field exception is thrown and nothing is assigned.
     */
    public SessionDetails(int seenFields, String sessionId, int sessionIndex, String firstSessionId,
            long sessionStartTimestampUs) {
        // All four fields must have been read.
        if (15 != (seenFields & 0xf)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        // Mixes all four fields, consistent with equals. sessionId.hashCode() is called directly,
        // so a null sessionId throws here even though equals accepts it.
        return Long.hashCode(this.sessionStartTimestampUs) + StringUtils.combineHash(this.sessionIndex, HashUtils.combineString(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    @Override
    public String toString() {
        return ConcatHelper.appendTail(new StringBuilder("SessionDetails(sessionId=").append(this.sessionId)
                .append(", firstSessionId=").append(this.firstSessionId)
                .append(", sessionIndex=").append(this.sessionIndex)
                .append(", sessionStartTimestampUs="), this.sessionStartTimestampUs, ')');
    }


    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
}
