/*
 * Reports whether a class is supported and supplies the MessageInfo that describes it.
 */
package frames;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> cls);

    MessageInfo messageInfoFor(Class<?> cls);
}
