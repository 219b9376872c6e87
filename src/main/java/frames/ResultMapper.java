/*
 * Single-method contract that turns a CompositeListener and a raw item list into one result.
 */
package frames;

import java.util.ArrayList;

public interface ResultMapper {

    Object convert(CompositeListener listener, ArrayList items);
}
