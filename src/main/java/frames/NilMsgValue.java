/*
 * The msgpack nil value.
 */
package frames;

public interface NilMsgValue extends MsgValue {
}
