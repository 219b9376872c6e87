package frames;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
	public final RoomDatabase database;
	/** The database once opened (ActionLambda kind 21). */
	public SupportDatabase openDatabase;

	public DatabaseHolder(RoomDatabase db) {
		database = db;
	}

}
