/*
 * A two-way byte channel, such as a Bluetooth socket, read and written through its streams.
 */
package frames;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamChannel {
	InputStream openInputStream();

	OutputStream openOutputStream();
}
