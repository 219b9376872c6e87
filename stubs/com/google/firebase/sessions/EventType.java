/*
 * Stand-in for the Firebase sessions SDK's event type (analytics is not rebuilt here): the kind
 * of a SessionEvent; a session's start is the one event such an SDK logs.
 */
package com.google.firebase.sessions;

public enum EventType {
    SESSION_START
}
