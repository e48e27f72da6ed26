/*
 * Caches TokenData records in an SQLite table in which tokenId is unique, using one shared open
 * helper for all instances. Each method locks on that helper, opens the database, works inside a
 * transaction, and then ends the transaction and closes the helper. Failures are logged and
 * swallowed, so callers get null, an empty or partial list, or a silent no-op instead of an
 * exception. Rows are turned into TokenData objects and back by the two static helpers at the end.
 */
package jp.co.valvilio.sdtd.user.tokencache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.sdtd.user.UserLog;

/**
 * Implementation of a token cache that uses an sqlite database
 */
public class TokenCacheServiceDb implements TokenCacheService {
    /**
     * A single process-wide helper means every TokenCacheServiceDb instance locks on and opens the
     * same database.
     */
    static final class DbOpenHelper extends SQLiteOpenHelper {

        static DbOpenHelper instance = null;
        /**
         * The instance is made once, lazily, from the first context passed in; contexts from later
         * calls are ignored.
         */
        public static synchronized DbOpenHelper getInstance(Context context) {
            if (instance == null) {
                instance = new DbOpenHelper(context);
            }

            return instance;
        }

        private DbOpenHelper(Context context) {
            // The database name and version 1 are fixed here, and onUpgrade does nothing, so the
            // schema is only ever created by onCreate.
            super(context, "user__tokencache", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            db.beginTransaction();
            try {
                // "UNIQUE ON CONFLICT REPLACE" makes an insert with an existing tokenId delete the
                // old row and insert the new one. For example, saving id "a" twice leaves one row
                // holding the second values under a new _id.
                String sql = "CREATE TABLE IF NOT EXISTS user__tokencache ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "tokenId TEXT UNIQUE ON CONFLICT REPLACE, "
                        + "token TEXT, "
                        + "tokenData TEXT, "
                        + "validUntil BIGINT"
                        + ");";

                db.execSQL(sql);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * Every public method is synchronized on the shared helper and closes the helper afterwards,
     * so each call reopens the database.
     */
    final SQLiteOpenHelper openHelper;

    /**
     * Each instance takes the shared helper, and that helper is also the object it locks on.
     */
    public TokenCacheServiceDb(Context context) {
        this.openHelper = DbOpenHelper.getInstance(context);
    }

    @Override
    public final TokenData get(String tokenId) {
        synchronized (openHelper) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = openHelper.getReadableDatabase();
                db.beginTransaction();
                final String[] args = new String[] { tokenId };
                final String[] cols = new String[] { "tokenId", "token", "tokenData", "validUntil" };
                // The limit "1" caps the result at one row, which matches the uniqueness of
                // tokenId.
                cursor = db.query(
                        "user__tokencache",
                        cols,
                        "tokenId = ?",
                        args,
                        null,
                        null,
                        null,
                        "1"
                );

                // readToken copies the column values into a TokenData before the finally block
                // closes the cursor, so the returned object does not depend on the cursor.
                if (cursor.moveToFirst()) {
                    return readToken(cursor);
                }
            } catch (Exception e) {
                UserLog.logException("TokenCacheServiceDb", "Failed to read cached token: " + e.getMessage(), e);
            } finally {
                // The cursor is closed before the transaction ends and the helper is closed, in
                // reverse order of opening.
                if (cursor != null) {
                    cursor.close();
                }

                if (db != null) {
                    db.endTransaction();
                    openHelper.close();
                }
            }

            // This is reached when no row matches or when the query failed.
            return null;
        }
    }

    @Override
    public final void save(TokenData tokenData) {
        synchronized (openHelper) {
            SQLiteDatabase db = null;
            try {
                db = openHelper.getWritableDatabase();
                db.beginTransaction();
                // save adds no update path of its own; the table's replace-on-conflict rule turns
                // this insert into an overwrite when the tokenId already exists.
                db.insert(
                        "user__tokencache",
                        null,
                        toContentValues(tokenData)
                );
                db.setTransactionSuccessful();
            } catch (Exception e) {
                UserLog.logException("TokenCacheServiceDb", "Failed to save cache token: " + e.getMessage(), e);
            } finally {
                if (db != null) {
                    db.endTransaction();
                    openHelper.close();
                }
            }
        }
    }

    @Override
    public final List<TokenData> getAll() {
        synchronized (openHelper) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            // The list is created outside the try block, so if reading fails partway, the rows
            // read so far are still returned.
            List<TokenData> items = new ArrayList<>();

            try {
                db = openHelper.getReadableDatabase();
                db.beginTransaction();

                final String[] cols = new String[]{"tokenId", "token", "tokenData", "validUntil"};
                cursor = db.query("user__tokencache", cols, null, new String[0], null, null, null, null);

                // The cursor starts before the first row. moveToNext returning false ends the
                // loop, so an empty table gives an empty list.
                do {
                    if (!cursor.moveToNext()) {
                        break;
                    }

                    items.add(readToken(cursor));
                } while (true);
            } catch (Exception e) {
                UserLog.logException("TokenCacheServiceDb", "Failed to read all cached tokens: " + e.getMessage(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

                if (db != null) {
                    db.endTransaction();
                    openHelper.close();
                }
            }

            return items;
        }
    }

    @Override
    public final void delete(String tokenId) {
        synchronized (openHelper) {
            SQLiteDatabase db = null;
            try {
                db = openHelper.getWritableDatabase();
                db.beginTransaction();
                final String[] cols = new String[] { tokenId };
                // The array holds the value bound to the "?" placeholder. A tokenId with no row
                // deletes nothing and raises no error.
                db.delete("user__tokencache", "tokenId = ?", cols);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                UserLog.logException("TokenCacheServiceDb", "Failed to delete cached token: " + e.getMessage(), e);
            } finally {
                if (db != null) {
                    db.endTransaction();
                    openHelper.close();
                }
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (openHelper) {
            SQLiteDatabase db = null;
            try {
                db = openHelper.getWritableDatabase();
                db.beginTransaction();
                // A null where clause deletes every row while keeping the table.
                db.delete("user__tokencache", null, new String[0]);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                UserLog.logException("TokenCacheServiceDb", "Failed to delete all cached token: " + e.getMessage(), e);
            } finally {
                if (db != null) {
                    db.endTransaction();
                    openHelper.close();
                }
            }
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and the catch
     * blocks in get and getAll log it.
     */
    private static TokenData readToken(Cursor cursor) throws IllegalArgumentException {
        final int idIndex = cursor.getColumnIndexOrThrow("tokenId");
        final int tokenIndex = cursor.getColumnIndexOrThrow("token");
        final int tokenDataIndex = cursor.getColumnIndexOrThrow("tokenData");
        final int validUntilIndex = cursor.getColumnIndexOrThrow("validUntil");

        return new TokenData(
                cursor.getString(idIndex),
                cursor.getString(tokenIndex),
                cursor.getString(tokenDataIndex),
                cursor.getLong(validUntilIndex)
        );
    }

    /**
     * The keys match the column names, and _id is left out so that SQLite assigns it.
     */
    private static ContentValues toContentValues(TokenData data) {
        ContentValues cv = new ContentValues();
        cv.put("tokenId", data.tokenId);
        cv.put("token", data.token);
        cv.put("tokenData", data.tokenData);
        cv.put("validUntil", data.validUntil);
        return cv;
    }
}
