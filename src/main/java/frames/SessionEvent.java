/*
 * Value object that ties an event type to session and application details; equals, hashCode and
 * toString cover all three fields.
 */
package frames;

import com.google.firebase.sessions.EventType;

public final class SessionEvent {
  public final EventType eventType;
  public final SessionDetails sessionData;
  public final AppDetails applicationInfo;

  public SessionEvent(
      EventType eventType,
      SessionDetails sessionData,
      AppDetails applicationInfo) {
    this.eventType = eventType;
    this.sessionData = sessionData;
    this.applicationInfo = applicationInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SessionEvent)) return false;

    SessionEvent that = (SessionEvent) o;

    // eventType is compared by reference. sessionData and applicationInfo are dereferenced both
    // here and in hashCode, so they must be non-null.
    return this.eventType == that.eventType
        && this.sessionData.equals(that.sessionData)
        && this.applicationInfo.equals(that.applicationInfo);
  }

  @Override
  public int hashCode() {
    // Combines the fields with the standard multiplier 31, in the same order that equals compares
    // them.
    int result = eventType.hashCode();
    result = 31 * result + sessionData.hashCode();
    result = 31 * result + applicationInfo.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "SessionEvent("
        + "eventType="
        + eventType
        + ", sessionData="
        + sessionData
        + ", applicationInfo="
        + applicationInfo
        + ')';
  }
}
