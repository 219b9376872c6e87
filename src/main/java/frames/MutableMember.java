/*
 * A member that can be changed; supertype of HasSetter.
 */
package frames;

public interface MutableMember {
}
