/*
 * An immutable msgpack integer, whose integer view is itself.
 */
package frames;

public interface ImmutableIntegerType extends IntegerType {
    @Override
    ImmutableIntegerType asValue();
}
