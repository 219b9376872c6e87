/*
 * Contract for a datastore serializer: it supplies a default value, writes an object to a stream
 * and reads one back from a file stream.
 */
package frames;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

public interface ObjectSerializer {
  Object getDefaultValue();
  
  void writeTo(final Object o, final GuardedOutputStream output) throws IOException;
  
  Object readFrom(final FileInputStream p0) throws ads_mobile_sdk.iu0, CorruptionException;
}
