/*
 * Media3 Loadable that reads one track's packets from a connection obtained from loaderFactory by
 * trackId and feeds them to a PacketExtractor. load opens the connection, input and extractor
 * together on first use, reports the transport through a handler tied to the constructing thread's
 * looper, then reads until end of input or cancellation. cancelLoad and the seek fields are
 * volatile because they can be written by other threads while load runs. A pending seek is applied
 * between reads.
 */
package frames;

import android.os.Handler;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.extractor.DefaultExtractorInput;

import java.util.Objects;

public final class StreamLoader implements Loader.Loadable {
	
	public final MediaTrack sourceFactory;
	
	public final StartUpCallback eventDispatcher;
	
	public final MultiTypeHolder allocator;
	
	public final int trackId;
	public final TileSource loaderFactory;
	public final Handler handler;
	/** What the loader reports its transport to (TaskRunnable kind 14). */
	public ConnectionBundle.Owner owner;

	/**
	 * Written by cancelLoad and read by the load loop, possibly on different threads.
	 */
	public volatile boolean cancelled;
	public UdpDataSourcePair connection;
	public PacketExtractor extractor;
	public DefaultExtractorInput input;
	
	public volatile long pendingSeekUs;
	public volatile long seekPositionUs;
	
	/**
	 * pendingSeekUs starts at the sentinel, so no seek is applied on the first load;
	 * createHandlerForCurrentLooper requires the constructing thread to have a Looper.
	 */
	public StreamLoader(int i, MediaTrack mediaTrack, StartUpCallback eventDispatcher, MultiTypeHolder multiTypeHolder, TileSource loaderFactory) {
		super();
		this.pendingSeekUs = -9223372036854775807L;
		this.trackId = i;
		this.sourceFactory = mediaTrack;
		this.eventDispatcher = eventDispatcher;
		this.allocator = multiTypeHolder;
		this.handler = Util.createHandlerForCurrentLooper(null);
		this.loaderFactory = loaderFactory;
	}

	@Override
	public void cancelLoad() {
		this.cancelled = true;
	}

	@Override
	public void load() throws java.io.IOException {
		// A cancel that arrived before this call is discarded, so only a cancel during this call
		// stops the loop.
		if(cancelled) {
			cancelled = false;
		}
		try {
			// Connection, input and extractor are rebuilt only when connection is null, on first
			// load or after the finally block closed it; otherwise a later load resumes with the
			// existing ones.
			if(connection == null) {
				connection = loaderFactory.getTile(trackId);
				String transport = connection.getTransport();
				// Posting runs the transport report on the handler's looper rather than on the
				// loading thread.
				handler.post(new IndexedRunnable(14, this, transport, connection));
				// Input starts at position 0 with length -1, which Media3 treats as unknown.
				input = new DefaultExtractorInput(Objects.requireNonNull(connection), 0L, -1L);
				extractor = new PacketExtractor(sourceFactory.payloadFormat, trackId);
				extractor.init(allocator);
			}

			while(!cancelled) {
				// The seek is applied on the loading thread between reads, so the extractor is
				// only used by one thread; the field is reset so each request seeks once.
				if(pendingSeekUs != -9223372036854775807L) {
					extractor.seek(seekPositionUs, pendingSeekUs);
					pendingSeekUs = -9223372036854775807L;
				}
				// A result of -1 ends the loop; any other result goes on to the next read.
				int i = extractor.read(input, new TimestampHolder());
				if(i == -1) {
					break;
				}

			}
			// Cleared on normal exit as well, whether the loop ended by cancel or by end of input.
			cancelled = false;
		}finally{
			// Runs on exceptions too; the connection is closed and nulled only when it asks for
			// that, which makes the next load rebuild everything, and is otherwise kept open for
			// reuse.
			if(connection.shouldCloseOnCompletion()) {
				DataSourceUtil.closeQuietly(connection);
				connection = null;
			}
		}
	}
}
