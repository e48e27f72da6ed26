/*
 * Keeps queued analytics parameter strings in one SQLite table, with an integer id and a text
 * column, through a single process-wide instance. The constructor first creates the database file
 * and table directly if the file is missing, then opens the writable connection that every later
 * call uses. Callers add rows with insertRecord, read up to sixteen with getRecords, and remove
 * rows one at a time by id, such as the one getFirstRecordId returns. Each database call goes
 * through an instrumentation wrapper whenever the connection is non-null.
 */
package jp.co.valvilio.sdtd.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.File;
import java.util.ArrayList;

import jp.co.valvilio.sdtd.analytics.util.LogUtil;

/**
 * Handles all sorts of operations to SQLite Database and returns data in specific
 * format.
 */

class RATDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Created on the first getInstance call; that call's context and debug flag fix the database
     * name for the process, and later contexts are ignored.
     */
    private static RATDatabaseHelper instance;
    /**
     * Only insertRecord synchronizes on this lock; the reads and deletes don't take it.
     */
    private static String lock = "dblock";
    private Context context;
    private String databaseName;
    private SQLiteDatabase database;

    private RATDatabaseHelper(Context context, String databaseName) {
        // Version 1 with an empty onCreate and onUpgrade, so the table exists only because
        // createDatabase makes it.
        super(context, databaseName, null, 1);
        this.context = context;
        this.databaseName = databaseName;
        // Order matters: the file and table are made before the helper opens its own connection,
        // so getWritableDatabase finds the table in place.
        createDatabase();
        openConnection();
    }

    public static RATDatabaseHelper getInstance(Context context) {
        synchronized (RATDatabaseHelper.class) {
            if (instance == null) {
                // Debug mode uses a separate database name, keeping staging rows in their own
                // file.
                instance = new RATDatabaseHelper(context, AnalyticsManager.INSTANCE.debugEnabled ? "database_analytics_stg" : "database_analytics");
                LogUtil.debug(RATDatabaseHelper.class, "new DB object created  " + instance);
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Ignore this block
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Implement this if version has to be changed
    }

    /**
     * Create a new database
     */
    private void createDatabase() {
        boolean isDatabaseExists = this.databaseExists();
        if (isDatabaseExists) {
            LogUtil.debug(this.getClass(), "Database already exists!");
        } else {
            LogUtil.debug(this.getClass(), "Creating new database!");
            database = context.openOrCreateDatabase(this.databaseName, Context.MODE_PRIVATE, null);
            // instanceof is true for any non-null reference, so the instrumented call is the one
            // taken here, as in the methods below.
            if (database instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(database, "CREATE TABLE IF NOT EXISTS rakuten_analytics (_id INTEGER PRIMARY KEY, parameters VARCHAR);");
            } else {
                database.execSQL("CREATE TABLE IF NOT EXISTS rakuten_analytics (_id INTEGER PRIMARY KEY, parameters VARCHAR);");
            }
            // This connection only creates the table; openConnection opens the one kept for later
            // calls.
            database.close();
        }
    }

    /**
     * Detects already exists database.
     *
     * @return true if the database file exists.
     */
    private boolean databaseExists() {
        File dbFile = context.getDatabasePath(databaseName);
        return dbFile.exists();
    }

    /**
     * Opens a connection object
     *
     * @throws SQLException
     */
    private void openConnection() throws SQLException {
        try {
            database = this.getWritableDatabase();
        } catch (SQLException e) {
            LogUtil.errorWithThrowable(this.getClass(), "SQLException obtained while opening connection! ", e);
            //retry
            if (database != null) {
                database.close();
            }
            database = this.getWritableDatabase();
            LogUtil.debug(this.getClass(), "New Database connection opened! ");
        }
        LogUtil.debug(this.getClass(), "Database connection is now open! ");
    }

    /**
     * Add new records
     *
     * @param parameters parameters as string format
     * @return row id of the new record, or -1 on error
     */
    public long insertRecord(String parameters) {
        // Makes concurrent inserts run one at a time through the shared connection.
        synchronized (lock) {
            ContentValues values = new ContentValues();
            values.put("parameters", parameters);
            long test = 0;
            if (database instanceof SQLiteDatabase) {
                // Returns the new row id, or -1 if the insert fails.
                test = SQLiteInstrumentation.insert(database, "rakuten_analytics", null, values);
                return test;
            } else {
                test = database.insert("rakuten_analytics", null, values);
                return test;
            }
        }
    }

    /**
     * Fetches available records from database
     *
     * @return Collection of records, while the max. size limited to 16, or null if there are none.
     */

    @Nullable
    public ArrayList<String> getRecords() {
        ArrayList<String> recordSet = new ArrayList<>();
        Cursor record;
        if (database instanceof SQLiteDatabase) {
            record = SQLiteInstrumentation.query(database, "rakuten_analytics", null, null, null, null, null, null);
        } else {
            record = database.query("rakuten_analytics", null, null, null, null, null, null);
        }
        LogUtil.debug(this.getClass(), "Records Size: " + record.getCount());
        // With more than 16 rows the loop stops after the row at position 15, so exactly the first
        // 16 are returned; exactly 16 rows take the next branch and also return all 16.
        if (record.getCount() > 16) {
            while (record.moveToNext()) {
                recordSet.add(getColumnString(record, "parameters"));
                if (record.getPosition() >= 15)
                    break;
            }
            record.close();
            return recordSet;
        } else if (record.getCount() > 0) {
            while (record.moveToNext()) {
                recordSet.add(getColumnString(record, "parameters"));
            }
            record.close();
            return recordSet;
        }
        // An empty table yields null rather than an empty list, so callers must check for null.
        record.close();
        return null;
    }

    /**
     * Fetches the count of records
     *
     * @return Total count of records
     */
    public int getRecordCount() {
        Cursor record;
        if (database instanceof SQLiteDatabase) {
            record = SQLiteInstrumentation.query(database, "rakuten_analytics", null, null, null, null, null, null);
        } else {
            record = database.query("rakuten_analytics", null, null, null, null, null, null);
        }
        // Counts rows by opening a cursor over the whole table.
        int count = record.getCount();
        record.close();
        return count;
    }

    /**
     * Fetches id of first record
     *
     * @return Id of first record
     */
    public int getFirstRecordId() {
        Cursor record;
        if (database instanceof SQLiteDatabase) {
            record = SQLiteInstrumentation.query(database, "rakuten_analytics", null, null, null, null, null, null);
        } else {
            record = database.query("rakuten_analytics", null, null, null, null, null, null);
        }

        int id;
        // No order is given, so this is whichever row the query returns first; an empty table
        // gives -1.
        if (record.moveToFirst()) {
            String strId = getColumnString(record, "_id");
            // _id is an integer primary key, so its text parses as an int.
            id = Integer.parseInt(strId);
        } else id = -1;
        record.close();
        return id;
    }

    /**
     * Delete record based on id
     *
     * @param recordId record id
     */
    public void deleteRecord(int recordId) {
        // The id is an int, so the clause is built by concatenation without selection arguments.
        String clause = "_id=" + recordId;
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.delete(database, "rakuten_analytics", clause, null);
        } else {
            database.delete("rakuten_analytics", clause, null);
        }
    }

    /**
     * Fetches the content of column
     *
     * @param cursor cursor object
     * @param column name of column
     * @return content
     */
    private String getColumnString(Cursor cursor, String column) {
        // A null cursor yields an empty string instead of a column value.
        return (cursor != null) ? cursor.getString(cursor.getColumnIndex(column)) : "";
    }
}
