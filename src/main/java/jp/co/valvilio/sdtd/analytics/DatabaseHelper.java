/*
 * Keeps analytics payload strings queued in one SQLite table so they can be sent in batches and
 * removed once delivered. getInstance builds a single shared helper whose constructor creates the
 * file and table if no database file exists, then opens the writable handle every other method
 * uses. getRecords hands out up to 16 payloads, getRecordCount and getFirstRecordId describe the
 * table, and deleteRecord or clearRecords remove rows after a send.
 */
package jp.co.valvilio.sdtd.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;

import jp.co.valvilio.sdtd.analytics.util.util.LogUtil;

/**
 * A helper class to manage database creation and version management.
 * This class creates the singleton instance for database.
 *
 */
class DatabaseHelper extends SQLiteOpenHelper {
	/* DATABASE CONSTANTS */
	// /////////////////////////////

	/**
	 * @name Database constants
	 *
	 *  @{ */
	private final static String DATABASE_NAME = "database_analytics";// name of the database
	private final static int DATABASE_VERSION = 1; // database version
	/** @} */

	/**
	 * @name Table constants
	 *
	 *  @{ */
	private final static String TN_PARAMS = "rakuten_analytics";
	/** @} */
	private final static String TV_PARAMS = "parameters";

	/* PRIVATE MEMBERS */
	// /////////////////////////////
	private SQLiteDatabase database;
	/**
	 * Static monitor that insertRecord holds around each insert; the other methods do not take it.
	 */
	private static String lockName = "dblock";
	private Context context;

	private static DatabaseHelper instance = null;

	/**
	 * Builds the helper once under the class lock; later calls return that same object and ignore
	 * their context argument.
	 */
	public static DatabaseHelper getInstance(Context context) {
		synchronized (DatabaseHelper.class) {
			if (instance == null) {
				instance = new DatabaseHelper(context);
				LogUtil.logDebug(DatabaseHelper.class);
			}
		}
		return instance;
	}

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		// Must run before openWritableDatabase: onCreate creates no table, so if
		// getWritableDatabase made the file first, databaseExists would be true and the table
		// would never be created.
		this.createDatabaseIfNeeded();
		this.openWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	private void createDatabaseIfNeeded() {
		if (this.databaseExists()) {
			LogUtil.logDebug(getClass());
		} else {
			LogUtil.logDebug(getClass());
			// Opens the file directly through the context, and closes it after creating the table
			// so the long-lived handle comes from getWritableDatabase.
			this.database = this.context.openOrCreateDatabase(DATABASE_NAME, SQLiteDatabase.OPEN_READWRITE, null);
			this.database.execSQL("CREATE TABLE IF NOT EXISTS " + TN_PARAMS + " (_id INTEGER PRIMARY KEY, " + TV_PARAMS
					+ " VARCHAR);");
			this.database.close();
		}
	}

	private boolean databaseExists() {
		File tmp = this.context.getDatabasePath(DATABASE_NAME);
		return tmp.exists();
	}

	private void openWritableDatabase() throws SQLException {
		try {
			this.database = this.getWritableDatabase();
		} catch (SQLException e) {
			LogUtil.logError(getClass());
			// On a first failure any earlier handle is closed and the open is retried once; a
			// second SQLException propagates to the constructor's caller.
			if (this.database != null) {
				this.database.close();
			}
			this.database = this.getWritableDatabase();
			LogUtil.logDebug(getClass());
		}
		LogUtil.logDebug(getClass());
	} // openWritableDatabase()

	/**
	 * Clears the Records
	 */
	public final void clearRecords() {
		this.database.delete(TN_PARAMS, null, null);
	}

	/**
	 * Inserts the Analytics Records
	 *
	 * @param params
	 *            JSON Parameters
	 */
	public final long insertRecord(String params) {
		synchronized (lockName) {
			ContentValues values = new ContentValues();
			values.put(TV_PARAMS, params);
			return this.database.insert(TN_PARAMS, null, values);
		}
	}

	/**
	 * Returns the Analytics Records, at most 16 of them if there are more than 16.
	 */
	public final ArrayList<String> getRecords() {
		ArrayList<String> arrayList = new ArrayList<String>();
		Cursor cursor = this.database.query(TN_PARAMS, null, null, null, null, null, null);
		LogUtil.logDebug(this.getClass());
		// With 17 or more rows the loop stops after position 15, so exactly 16 payloads return;
		// with 1 to 16 rows all are returned; an empty table returns null rather than an empty
		// list.
		if (cursor.getCount() > 16) {
			while (cursor.moveToNext()) {
				String params = getCursorString(cursor, TV_PARAMS);
				arrayList.add(params);
				if (cursor.getPosition() >= 15) {
					break;
				}
			}
			cursor.close();
			return arrayList;
		} else if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				String params = getCursorString(cursor, TV_PARAMS);
				arrayList.add(params);
			}
			cursor.close();
			return arrayList;
		}
		cursor.close();
		return null;
	}

	/**
	 * Returns the Records Count
	 */
	public final int getRecordCount() {
		int count;
		Cursor cursor = this.database.query(TN_PARAMS, null, null, null, null, null, null);
		count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Returns the First Row id
	 */
	public final int getFirstRecordId() {
		int id = -1;
		Cursor cursor = this.database.query(TN_PARAMS, null, null, null, null, null, null);
		if (cursor.moveToFirst()) {
			// The _id column is read as a string and parsed; -1 is kept when the table has no
			// rows.
			id = Integer.parseInt(getCursorString(cursor, "_id"));
		}
		cursor.close();
		return id;
	}

	/**
	 * Deletes the Row based on Id
	 */
	public final void deleteRecord(int _id) {
		// The id is built straight into the where clause; an id with no matching row deletes
		// nothing.
		this.database.delete(TN_PARAMS, "_id=" + _id, null);
	}

	/**
	 * Returns the cursor String, or an empty string if the cursor is null
	 */
	private static String getCursorString(Cursor cursor, String column) {
		String value = "";
		if (cursor != null) {
			value = cursor.getString(cursor.getColumnIndex(column));
		}
		return value;
	}
}
