/*
 * Keeps the recent-genre history in a SQLite table named recent_genre, with one row per root genre
 * and an access time for ordering. Each public method is synchronized on the singleton, opens the
 * database through the shared RecentGenreHelper, and closes it in a finally block. addGenre
 * inserts or replaces the row for a root genre and then trims the table to its five newest rows.
 * getRecentGenres reads the rows newest first, and containsCurrentGenre and findRootGenre look
 * rows up by the stored current genre id. Exceptions are logged and turned into an empty, false or
 * null result.
 */
package jp.co.valvilio.android.genre.recentgenre;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.DbUtils;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A database implementation of the RecentGenreManager interface.
 * <p>
 * A SQLite database is used to persist the user's viewing history. The data row IDs used here are auto-incremented
 * after each insertion.
 */
@Singleton
public class RecentGenreManagerDb implements RecentGenreManager {

    @Inject
    RecentGenreHelper helper;

    @Inject
    StateLog stateLog;

    @Inject
    LoginService loginService;

    @Override
    public synchronized List<IchibaGenreItem> getRecentGenres() {

        List<IchibaGenreItem> results = new ArrayList<>();

        // A logged-out user sees an empty history even if rows remain in the table.
        if (!loginService.isLoggedIn()) {
            return results;
        }

        SQLiteDatabase db;

        try {
            db = helper.getReadableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return results;
        }

        Cursor c = null;

        try {
            db.beginTransaction();
            // SELECT * returns the columns in their table order, _id, access_date, root_genre_id,
            // current_genre_id, genre_name, which is why indices 2 and 4 work; ordering by
            // access_date DESC puts the newest addition first.
            c = SQLiteInstrumentation.rawQuery(db, "SELECT * FROM recent_genre ORDER BY access_date DESC", null);

            if (null != c && c.moveToFirst()) {
                do {
                    // Only the id and name are filled, and the id is the root genre, not the genre
                    // that was being viewed.
                    IchibaGenreItem item = new IchibaGenreItem();

                    // Column 2 is root_genre_id, column 4 is genre_name
                    item.setGenreId(c.getInt(2));
                    item.setGenreName(c.getString(4));

                    results.add(item);

                } while (c.moveToNext());
            }

            db.setTransactionSuccessful();

        } catch (Exception e) {
            // Rows added before an exception stay in results, so a failure partway through returns
            // a partial list.
            stateLog.logError("Failed to get items", e);
        } finally {
            if (c != null) {
                c.close();
            }
            db.endTransaction();
            db.close();
        }

        return results;
    }

    @Override
    public synchronized boolean addGenre(IchibaGenreItem genre, int currentGenre) {
        // Short-circuit evaluation runs the trim only when the insert reports success, so a
        // logged-out call or a failed insert returns false and leaves the table untouched.
        return insertGenre(genre, currentGenre) && truncate();
    }

    private boolean insertGenre(IchibaGenreItem item, int currentGenre) {

        if (!loginService.isLoggedIn()) {
            return false;
        }

        boolean result = false;

        SQLiteDatabase db;

        try {
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open the database", e);
            return result;
        }

        try {
            db.beginTransaction();
            // The statement is a REPLACE keyed by the existing row's _id, so visiting a root genre
            // again rewrites its row with a new access time instead of adding a second row.
            SQLiteInstrumentation.execSQL(db,buildInsertSql(item, currentGenre));
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            stateLog.logError("Failed saving item to database", e);

            // This exception should only ever occur when an item is inserted that has
            // the same category id as an item that already exists in the database
            if (e instanceof SQLiteConstraintException) {
                stateLog.logError("Replacing unique item.", e);
                // A constraint failure still counts as success, so addGenre goes on to trim the
                // table.
                result = true;
            }
        } finally {
            db.endTransaction();
            db.close();
        }

        return result;
    }

    /**
     * Removes all but the five most recent items.
     */
    private boolean truncate() {

        // This method is not synchronized itself; its only caller is the synchronized addGenre,
        // which already holds the lock.
        SQLiteDatabase db;

        try {
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open the database", e);
            return false;
        }

        try {
            db.beginTransaction();
            SQLiteInstrumentation.execSQL(db,buildTrimSql(false));
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            stateLog.logError("Failed to truncate genre items", e);
        } finally {
            db.endTransaction();
            db.close();
        }

        return false;
    }

    /**
     * @return Whether all data has been removed successfully.
     */
    @Override
    public synchronized boolean clear() {

        SQLiteDatabase db;

        try {
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open the database", e);
            return false;
        }

        try {
            db.beginTransaction();
            // OFFSET 0 makes the subquery select every row, so the table is emptied. No login
            // check happens here, so the logout receiver can clear the history.
            SQLiteInstrumentation.execSQL(db,buildTrimSql(true));
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            stateLog.logError("Failed to delete all genre items", e);
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    @Override
    public synchronized boolean containsCurrentGenre(int genreId) {
        boolean result = false;

        // -1 means no genre and is answered with false without opening the database.
        if (genreId == -1) {
            return result;
        }
        SQLiteDatabase db;

        try {
            db = helper.getReadableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return result;
        }

        Cursor cursor = null;
        try {
            String[] select = {
                    "root_genre_id"
            };

            // The selection on current_genre_id is bound to the single whereArg holding genreId;
            // any matching row, whatever its root genre, makes the result true.
            String where = DbUtils.buildInSelection("current_genre_id", 1);
            String[] whereArgs = {
                    String.valueOf(genreId)
            };

            cursor = SQLiteInstrumentation.query(db, "recent_genre", select, where, whereArgs, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                result = true;
            }
        } catch (Exception e) {
            stateLog.logError("Failed to check if item has been stored already", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.close();
        }

        return result;
    }

    @Override
    public synchronized IchibaGenreItem findRootGenre(int genreId) {
        IchibaGenreItem item = null;

        if (genreId == -1) {
            return item;
        }
        SQLiteDatabase db;

        try {
            db = helper.getReadableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return item;
        }

        Cursor cursor = null;
        try {
            String[] select = {
                    "root_genre_id", "genre_name"
            };

            String where = DbUtils.buildInSelection("current_genre_id", 1);
            String[] whereArgs = {
                    String.valueOf(genreId)
            };

            cursor = SQLiteInstrumentation.query(db, "recent_genre", select, where, whereArgs, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                // current_genre_id is not unique, so when several rows match, the row the cursor
                // yields first is used.
                cursor.moveToFirst();

                int rootGenreIdInt = cursor.getColumnIndexOrThrow("root_genre_id");
                int genreNameInt = cursor.getColumnIndexOrThrow("genre_name");
                // The item carries the root genre's id and name. For example, a row stored with
                // root 100, current 205 and name Books makes findRootGenre(205) return id 100
                // named Books.
                item = new IchibaGenreItem(cursor.getInt(rootGenreIdInt), cursor.getString(genreNameInt));
            }
        } catch (Exception e) {
            stateLog.logError("Failed to check if item has been stored already", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.close();
        }

        return item;
    }

    /**
     * OFFSET 0 deletes every row; otherwise the five most recent rows are kept.
     */
    private String buildTrimSql(boolean deleteCompletely) {
        // Example: with seven rows, LIMIT -1 OFFSET 5 makes the subquery return the two oldest _id
        // values, and only those two rows are deleted; with five or fewer rows nothing is removed.
        String limit = String.valueOf(5);
        return "DELETE from recent_genre where _id IN (SELECT _id FROM recent_genre"
            + " ORDER BY access_date DESC " + " LIMIT -1 OFFSET " + (deleteCompletely ? 0 : limit) + ")";
    }

    private String buildInsertSql(IchibaGenreItem genre, int currentGenre) {
        // The _id subquery yields the existing row's id when this root genre is stored, so REPLACE
        // overwrites that row; otherwise it yields NULL and SQLite assigns a new autoincrement id.
        // For example, root 100 stored as _id 3 is rewritten as _id 3. access_date gets the
        // current time in milliseconds, overriding the column default, so ordering follows the
        // order of addGenre calls.
        return "REPLACE INTO recent_genre ("
            + "_id, "
            + "access_date, "
            + "root_genre_id, "
            + "current_genre_id, "
            + "genre_name) VALUES ( "
            + "(SELECT _id FROM recent_genre WHERE root_genre_id = " + genre.getGenreId() + "), "
            + System.currentTimeMillis() + ", "
            + genre.getGenreId() + ", "
            + currentGenre + ", '"
            // Single quotes are doubled so the name stays inside the SQL string literal
            + String.valueOf(genre.getGenreName()).replace("'", "''") + "');";
    }

    /**
     * Opens a database named recent_genre at version 1 and creates its table on first use. The
     * UNIQUE constraint on root_genre_id keeps one row per root genre and makes the REPLACE in
     * buildInsertSql overwrite instead of duplicate.
     */
    @Singleton
    static final class RecentGenreHelper extends SQLiteOpenHelper {

        @Inject
        StateLog stateLog;

        @Inject
        RecentGenreHelper(Context context) {
            super(context, "recent_genre", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.beginTransaction();
            try {
                SQLiteInstrumentation.execSQL(db, "create table recent_genre ("
                    + "_id INTEGER primary key autoincrement, "
                    + "access_date DATETIME DEFAULT CURRENT_TIMESTAMP, "
                    + "root_genre_id INTEGER UNIQUE, "
                    + "current_genre_id INTEGER, "
                    + "genre_name TEXT);");

                db.setTransactionSuccessful();
            } catch (Exception e) {
                stateLog.logError("Failed to create a table", e);
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
