/*
 * Shares one immutable list holding a single ProtocolHelper built with 29.
 */
package frames;

import com.google.common.collect.ImmutableList;

public interface DefaultItemsHolder {
  ImmutableList defaultItems = ImmutableList.of(new ProtocolHelper(29));
}
