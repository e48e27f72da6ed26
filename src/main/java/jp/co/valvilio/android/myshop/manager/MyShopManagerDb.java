/*
 * Stores saved shops in a local SQLite table and implements the shop manager on top of it. Each
 * database operation opens a connection through the injected helper, logs any failure to StateLog
 * and returns false, 0 or an empty list instead of throwing, then closes the connection. Saving
 * updates or inserts by shop code and then trims the table to its 90 newest rows, and the first
 * listing sweeps out rows missing a code or name. The database methods synchronize on this
 * instance, and nested calls such as upsertShop calling containsShop re-enter the same lock.
 */
package jp.co.valvilio.android.myshop.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.DbUtils;
import jp.co.valvilio.android.common.log.state.StateLog;

@Singleton
public class MyShopManagerDb implements MyShopManager {
    @Inject MyShopHelper dbHelper;
    @Inject StateLog stateLog;

    /**
     * Set after the first invalid-row sweep even when that delete failed and returned 0, so the
     * sweep runs at most once per instance.
     */
    private boolean cleaned = false;

    @Singleton
    static final class MyShopHelper extends SQLiteOpenHelper {
        @Inject StateLog stateLog;

        @Inject MyShopHelper(Context context) {
            // Database file myshop at schema version 1; onCreate runs only when the file does not
            // exist yet.
            super(context, "myshop", null, 1);
        }

        @Override public void onCreate(SQLiteDatabase database) {
            database.beginTransaction();
            try {
                // The shown code writes only row, shopCode and shopName, so shopUrl stays null in
                // every row it inserts.
                final String table = "create table myshop (row integer, shopCode text, shopName text, shopUrl text);";
                SQLiteInstrumentation.execSQL(database, table);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                // The error is logged and swallowed; without setTransactionSuccessful,
                // endTransaction rolls the table creation back.
                stateLog.logError("Failed to create a table", e);
            } finally {
                database.endTransaction();
            }
        }

        @Override public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }

    MyShopManagerDb() {
    }

    @Override
    public boolean saveShop(MyShopInfo shop) {
        // Trimming runs only after a successful upsert, and a failed trim still returns true
        // because the shop itself was stored.
        if (upsertShop(shop)) {
            trimShops();
            return true;
        }
        return false;
    }

    @Override
    public int deleteShops(List<MyShopInfo> shops) {
        // Null or empty input returns 0 without opening the database.
        if ((shops == null) || (shops.size() == 0)) {
            return 0;
        }
        // The selection is sized for as many arguments as there are shops and is paired with their
        // codes in list order; only codes are matched, so names play no part.
        return deleteRows(DbUtils.buildInSelection("shopCode", shops.size()),
                StreamSupport.stream(shops).map(MyShopInfo::getShopCode).toArray(String[]::new));
    }

    @Override
    public List<MyShopInfo> getShops() {
        return queryShops(null, null, null);
    }

    @Override
    public synchronized boolean containsShop(String shopCode) {
        if (shopCode == null) {
            return false;
        }

        SQLiteDatabase db;
        try {
            db = dbHelper.getReadableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return false;
        }

        Cursor cursor = null;
        try {
            final String[] QUERY_COLUMNS = new String[]{"shopCode"};
            // Limit 1 because only existence matters; a single matching row makes the count above
            // zero.
            String where = DbUtils.buildInSelection("shopCode", 1);
            String[] params = new String[]{shopCode};
            cursor = SQLiteInstrumentation.query(db, "myshop", QUERY_COLUMNS, where, params, null, null, null, "1");
            if (cursor != null) {
                return cursor.getCount() > 0;
            }
            return false;
        } catch (Exception e) {
            stateLog.logError("Failed to check whether shop is there", e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Runs on every exit after a successful open, including the returns inside the try.
            db.close();
        }
    }

    /**
     * 不正な形式のデータが保存されていた場合に、そのデータを削除します。
     */
    private synchronized int removeInvalidShops() {
        if (cleaned) {
            return 0;
        }

        // A row with a null code or name would make MyShopInfo.create throw in cursorToShop,
        // turning the whole listing into an empty list.
        int deletedRows = deleteRows("shopCode IS NULL OR shopName IS NULL", null);
        cleaned = true;
        return deletedRows;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the query lacks the column.
     */
    private MyShopInfo cursorToShop(Cursor cursor) throws IllegalArgumentException {
        int shopCodeColumnIndex = cursor.getColumnIndexOrThrow("shopCode");
        int shopNameColumnIndex = cursor.getColumnIndexOrThrow("shopName");

        return MyShopInfo.create(cursor.getString(shopCodeColumnIndex),
                cursor.getString(shopNameColumnIndex));
    }

    private ContentValues toContentValues(MyShopInfo shop) {
        ContentValues values = new ContentValues();
        // row is always written as 0; trimming relies on SQLite's rowid instead.
        values.put("row", 0);
        values.put("shopCode", shop.getShopCode());
        values.put("shopName", shop.getShopName());
        return values;
    }

    private synchronized List<MyShopInfo> queryShops(String selection, String[] selectionArgs,
            String limitNumber) {
        // 不正なデータを削除します
        removeInvalidShops();

        SQLiteDatabase db;
        try {
            db = dbHelper.getReadableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return new ArrayList<>();
        }

        Cursor cursor = null;
        try {
            db.beginTransaction();
            final String[] QUERY_COLUMNS = new String[]{"shopCode", "shopName"};
            cursor = SQLiteInstrumentation.query(db, "myshop", QUERY_COLUMNS, selection, selectionArgs,
                    null, null, "shopName asc", limitNumber);
            ArrayList<MyShopInfo> shops = new ArrayList<>();
            // One failing row jumps to the catch below, so the caller gets an empty list rather
            // than a partial one.
            while (cursor.moveToNext()) {
                shops.add(cursorToShop(cursor));
            }
            return shops;
        } catch (Exception e) {
            stateLog.logError("Failed to get shop info", e);
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Callers pass either a parameterized shopCode selection or the fixed null-check clause; a
     * null selection would delete every row.
     */
    private synchronized int deleteRows(String selection, String[] selectionArgs) {
        SQLiteDatabase db;
        try {
            db = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return 0;
        }

        try {
            db.beginTransaction();
            int rowsAffected = SQLiteInstrumentation.delete(db, "myshop", selection, selectionArgs);
            db.setTransactionSuccessful();
            return rowsAffected;
        } catch (Exception e) {
            stateLog.logError("Failed to delete shops", e);
            return 0;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    private synchronized boolean upsertShop(MyShopInfo shop) {
        if (shop == null) {
            return false;
        }
        // Checked before the writable connection is opened, because containsShop opens and closes
        // its own readable one.
        boolean found = containsShop(shop.getShopCode());

        SQLiteDatabase db;
        try {
            db = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return false;
        }

        try {
            db.beginTransaction();

            if (found) {
                ContentValues values = toContentValues(shop);
                String selection = DbUtils.buildInSelection("shopCode", 1);
                String[] params = new String[]{shop.getShopCode()};
                // Matches by code and overwrites name and row while keeping the existing rowid, so
                // an updated shop keeps its trim position.
                SQLiteInstrumentation.update(db, "myshop", values, selection, params);
            } else {
                ContentValues values = toContentValues(shop);
                SQLiteInstrumentation.insert(db, "myshop", null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            stateLog.logError("Failed to add shop info", e);
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }
        return true;
    }

    /**
     * マイショップの保存上限を超えた場合に古いショップ情報を削除します
     */
    private synchronized boolean trimShops() {
        SQLiteDatabase db;
        try {
            db = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            stateLog.logError("Failed to open database", e);
            return false;
        }

        try {
            db.beginTransaction();
            // Keeps the 90 rows with the highest rowid and deletes the rest, since LIMIT -1 means
            // no limit after the offset; with rowids 1 to 95, rows 1 to 5 are removed.
            String sql = "DELETE from myshop where rowid IN (SELECT rowid FROM myshop ORDER BY rowid DESC LIMIT -1 OFFSET 90)";
            SQLiteInstrumentation.execSQL(db, sql);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            stateLog.logError("Failed to delete search data", e);
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }
        return true;
    }
}
