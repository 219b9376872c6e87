/*
 * Keeps a media file database in step with file changes. Nomedia events set or clear an isNomedia
 * column on every row whose path starts with the event's path. Change events for media records
 * insert, update or delete rows and set a dirty flag. A later finished event clears the flag and
 * queues one switch task, and close queues a further task while the flag is set.
 */
package frames;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NomediaController implements FileChangeObserver {
	public final MediaFileDatabase cache;
	public final AtomicBoolean dirty;

	public NomediaController() {
		super();
		this.cache = new MediaFileDatabase();
		this.dirty = new AtomicBoolean(false);
	}

	@Override
	public final void onAttach(ObserverOwner owner) {
	}

	@Override
	public final void updateNomedia(FileEvent event) {
		final StringBuilder sb = new StringBuilder(128);
		sb.append("path LIKE ");
		// The trailing % makes LIKE a prefix match, and sqlEscapeString quotes the pattern; e.g.
		// /a/b gives path LIKE '/a/b%', which also matches /a/bc.
		String escapeString = DatabaseUtils.sqlEscapeString(event.path + "%");
		sb.append(escapeString);
		ContentValues contentValues = new ContentValues();
		int type = event.type;
		// Type 11 sets isNomedia to 1, type 12 sets it to 0, and any other type returns before a
		// task is queued.
		if (type != 11) {
			if (type != 12) {
				return;
			} else {
				contentValues.put("isNomedia", Integer.valueOf(0));
			}
		} else {
			contentValues.put("isNomedia", Integer.valueOf(1));
		}
		String string = sb.toString();
		final AsyncDatabase cache = this.cache;
		cache.getClass();
		cache.execute(new IndexedTask(8, cache, contentValues, string));
	}

	@Override
	public final void onTaskState(FileChangeEvent event) {
		if (event.finished) {
			final AtomicBoolean dirty = this.dirty;
			// compareAndSet lets only one finished event act per dirty period; the flag is cleared
			// even when an active handle stops the task from being queued.
			if (dirty.compareAndSet(true, false)) {
				MediaFileDatabase cache = this.cache;
				DoneCallback handle = event.handle;
				if (cache.activeHandle == null) {
					cache.execute(new SwitchTask(cache, 25, handle, false));
				}
			}
		} else {
			FileRecord record = event.record;
			// Only media records are mirrored: action 3 deletes by path, 1 inserts, and any other
			// action updates using the id of the row found by path, or -1 when none exists.
			if (record instanceof MediaFileRecord) {
				this.dirty.set(true);
				MediaFileDatabase cache = this.cache;
				int action = event.action;
				String sourcePath = event.path;
				if (action == 3) {
					cache.deleteByPath(sourcePath);
				} else {
					MediaFileDatabase cache2 = this.cache;
					if (action == 1) {
						MediaFileRecord mediaRecord = (MediaFileRecord) record;
						cache2.insert(mediaRecord);
					} else {
						MediaRow row = cache2.queryByPath(sourcePath);
						record.id = row == null ? -1L : row.id;
						MediaFileDatabase cache3 = this.cache;
						cache3.update(record);
					}
				}
			}
		}
	}

	@Override
	public final void close() {
		if (dirty.get()) {
			AsyncDatabase cache = this.cache;
			cache.getClass();
			cache.execute(new CaseTask(cache, 13));
		}
	}

	@Override
	public final void init(boolean nomediaEnabled) {
		// The database is reset only when nomedia handling is enabled.
		if (nomediaEnabled) {
			cache.reset();
		}
	}
}
