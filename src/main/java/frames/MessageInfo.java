/*
 * What a message-schema lookup hands back for a message class: the description that its schema is
 * built from. ServiceRegistry and MessageInfoFactory supply it; callers only pass it on.
 */
package frames;

public interface MessageInfo {
}
