/*
 * A protobuf-lite sub-message that a message holds as a field (LiteMessage4); the first commit
 * reads none of its fields.
 */
package frames;

public final class NestedMessage {
}
