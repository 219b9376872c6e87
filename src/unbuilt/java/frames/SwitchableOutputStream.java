/*
 * An output stream wrapper whose behavior is picked by a mode set at construction. Mode 0 wraps a
 * file stream and, instead of throwing, records any write, flush or close failure in the
 * PendingRequests target's failed flag. Mode 1 closes an FTP data stream by finishing the pending
 * command, then logging the client out and disconnecting. Any other mode closes normally and then
 * notifies the StreamCloseListener target, if there is one.
 */
package frames;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.io.SocketOutputStream;

public final class SwitchableOutputStream extends FilterOutputStream {
	public final int mode;
	public final Object target;

	public SwitchableOutputStream(PendingRequests state, FileOutputStream out) {
		super(out);
		// This constructor always selects mode 0, with the PendingRequests as target.
		this.mode = 0;
		this.target = state;
	}

	public SwitchableOutputStream(OutputStream out, Object target, int mode) {
		super(out);
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void close() throws IOException {
		switch (this.mode) {
			case 0:
				try {
					this.out.close();
				} catch (IOException e) {
					((PendingRequests) this.target).failed = true;
				}
				break;
			case 1: {
				FTPClient client = (FTPClient) this.target;
				boolean completed = false;
				// For a SocketFtpClient, the socket's output is shut down first so the server sees
				// the end of the data before completePendingCommand waits for its reply; the
				// stream is closed here only if that command succeeds.
				if (client instanceof SocketFtpClient) {
					if (this.out instanceof SocketOutputStream) {
						Socket socket = ((SocketOutputStream) this.out).get__socket();
						if (socket != null) {
							socket.shutdownOutput();
						}
						if (client.completePendingCommand()) {
							super.close();
							completed = true;
						}
					}
				} else {
					super.close();
				}

				if (client != null) {
					// streamClosed is set before the remaining calls, so it stays true even if
					// they throw.
					if (client instanceof TrackedFtpClient) {
						((TrackedFtpClient) client).streamClosed = true;
					}

					try {
						// completed stops a second completePendingCommand after one has succeeded;
						// logout and disconnect follow, and their IOException goes to the caller.
						if (!completed) {
							client.completePendingCommand();
						}
						client.logout();
						client.disconnect();
					} catch (IOException e) {
						throw e;
					}
				}
				break;
			}
			default: {
				super.close();
				StreamCloseListener listener = (StreamCloseListener) this.target;
				if (listener != null) {
					try {
						// onClosed() declares no IOException, so the handler needs an explicit throw site
						if (false) {
							throw (IOException) null;
						}
						listener.onClosed();
					} catch (IOException e) {
					}
				}
			}
		}
	}

	@Override
	public void flush() throws IOException {
		switch (this.mode) {
			case 0:
				// Failures are recorded rather than thrown, so callers get no exception and learn
				// of them only from the failed flag.
				try {
					out.flush();
				} catch (IOException e) {
					((PendingRequests) this.target).failed = true;
				}
				return;
			default:
				super.flush();
				return;
		}
	}

	@Override
	public void write(int b) throws IOException {
		switch (this.mode) {
			case 0:
				try {
					out.write(b);
				} catch (IOException e) {
					((PendingRequests) this.target).failed = true;
				}
				return;
			default:
				super.write(b);
				return;
		}
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		switch (this.mode) {
			case 0:
				try {
					out.write(b, off, len);
				} catch (IOException e) {
					((PendingRequests) this.target).failed = true;
				}
				return;
			// Mode 1 writes the whole range straight to the wrapped stream, bypassing
			// FilterOutputStream's byte-by-byte default.
			case 1:
				out.write(b, off, len);
				return;
			// Other modes use the byte-by-byte default, so each byte goes through write(int)
			// above.
			default:
				super.write(b, off, len);
				return;
		}
	}
}
