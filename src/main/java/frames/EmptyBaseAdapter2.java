/*
 * Final subclass of DelegateHolder2 that adds nothing and inherits all behaviour.
 */
package frames;

public final class EmptyBaseAdapter2 extends DelegateHolder2
{
}
