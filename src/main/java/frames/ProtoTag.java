/*
 * The field number a FieldDescriptor carries under the ProtoTag key.
 */
package frames;

public interface ProtoTag {
    int tag();
}
