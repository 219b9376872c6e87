/*
 * List that can also hand back an underlying object through unwrap.
 */
package frames;

import java.util.List;

public interface OpaqueList extends List
{
	Object unwrap();
}
