/*
 * Base class of EmptyBaseAdapter2 and SvgTextSpan.
 */
package frames;

public class DelegateHolder2 {
}
