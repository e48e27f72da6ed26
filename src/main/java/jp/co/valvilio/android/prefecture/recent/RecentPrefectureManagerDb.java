/*
 * Holds a SQLiteOpenHelper for a local table of recently used prefectures, received through the
 * injected constructor. The helper's constructor reads the static databaseName and
 * databaseVersion, so changing those fields only affects helpers built afterwards. The table takes
 * the same name as the database.
 */
package jp.co.valvilio.android.prefecture.recent;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

public class RecentPrefectureManagerDb implements RecentPrefectureManager {

    public static String databaseName = "recentprefecture";

    public static int databaseVersion = 1;

    public boolean initialized = false;

    public RecentPrefectureHelper helper;

    @Inject
    public RecentPrefectureManagerDb(RecentPrefectureHelper helper) {
        this.helper = helper;
    }

    /**
     * Gets the database name.
     * @return The database name.
     */
    public static String getDatabaseName() {
        return databaseName;
    }

    /**
     * Gets the database version.
     * @return The database version.
     */
    public static int getDatabaseVersion() {
        return databaseVersion;
    }

    public static final class RecentPrefectureHelper extends SQLiteOpenHelper {
        @Inject
        public RecentPrefectureHelper(Context context) {
            super(context, RecentPrefectureManagerDb.getDatabaseName(), null, RecentPrefectureManagerDb.getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The CREATE TABLE runs in a transaction. If execSQL throws, setTransactionSuccessful
            // is skipped, endTransaction rolls back, and the exception is swallowed, so onCreate
            // still returns normally.
            db.beginTransaction();

            try {
                // prefectureName is UNIQUE ON CONFLICT REPLACE, so inserting a name that already
                // exists deletes the old row and keeps the new one, leaving one row per name.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + RecentPrefectureManagerDb.getDatabaseName() + " " +
                        "(_id INTEGER PRIMARY KEY, " +
                        "prefectureCode TEXT, " +
                        "prefectureName TEXT UNIQUE ON CONFLICT REPLACE, " +
                        "time TEXT);");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                // ignored.
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Does nothing, so raising databaseVersion leaves an existing table's schema unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
