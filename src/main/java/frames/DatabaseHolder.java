package frames;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
	public final RoomDatabase database;

	public DatabaseHolder(RoomDatabase db) {
		database = db;
	}

}
