package jp.co.valvilio.android.notification.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.ichiba.logger.Logger;

/**
 * Class for saving push notifications in a DB
 *
 */
public class PushNotificationStoreServiceDb implements PushNotificationStoreService {
    /**
     * The helper is the only source of database handles. Each delete, query and insert opens its
     * own handle from it and closes that handle before returning.
     */
    public PushNotificationStoreServiceDb.PushNotificationHelper helper;

    @Inject
    public PushNotificationStoreServiceDb(final PushNotificationStoreServiceDb.PushNotificationHelper helper) {
        this.helper = helper;
    }

    /**
     * Deletes all notifications whose end time has passed
     *
     * @return the number of deleted notifications
     */
    @Override
    public int count() {
        // Removes every row whose endtime is at or before the current wall-clock time in
        // milliseconds, and returns how many rows were removed. The time is passed as a bound
        // argument, not spliced into the SQL.
        return delete("endtime <= ?", new String[] {String.valueOf(System.currentTimeMillis())});
    }

    /**
     * Saves a push notification, if it does not exist already.
     *
     * @param pushNotification the push notification to be saved
     * @return true if saved, false otherwise
     */
    @Override
    public boolean save(final PushNotification pushNotification) {

        // A null notification is never stored and reports false.
        if (pushNotification == null) {
            return false;
        }

        // Duplicate detection reads every stored row and relies on PushNotification.equals. query
        // returns an empty list on any failure, so after a read error the notification is treated
        // as new.
        List<PushNotification> notifications = getAll();
        boolean found = false;

        /**
         * Compare every model in the arraylist to the parameter. When a match is found,
         * set the flag to true.
         */
        for (final PushNotification notification : notifications) {
            if (notification.equals(pushNotification)) {
                found = true;
                break;
            }
        }

        // Returns true only when no equal row exists and the insert reported success. A duplicate
        // and a failed insert both return false.
        if (!found) {
            if (insert(toContentValues(pushNotification))) {
                return true;
            }
        }


        return false;
    }

    /**
     * Returns all the model objects in an ArrayList
     *
     * @return an ArrayList of models
     */
    @Override
    public List<PushNotification> getAll() {
        return query(null, null, null);
    }

    /**
     * Converts a PushNotification into ContentValues that our DB query can use
     * @param pushNotification A {@link PushNotification} NotificationModel object
     * @return ContentValues
     */
    @VisibleForTesting
    public ContentValues toContentValues(final PushNotification pushNotification) {

        // These keys must match the columns created in onCreate and read in fromCursor. _id is
        // left out so SQLite assigns it.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", pushNotification.getTitle());
        contentValues.put("caption", pushNotification.getCaption());
        contentValues.put("org_date", pushNotification.getOrgDate());
        contentValues.put("endtime", pushNotification.getEndTime());
        // The action is stored as its int value, and PushNotificationType.of maps it back on read.
        // getAction() must not be null here.
        contentValues.put("type", pushNotification.getAction().getValue());
        contentValues.put("shop_id", pushNotification.getShopId());
        contentValues.put("item_id", pushNotification.getItemId());
        contentValues.put("image_url", pushNotification.getImageUrl());
        contentValues.put("message_url", pushNotification.getMessageUrl());

        return contentValues;
    }

    /**
     * Converts a cursor element into a PushNotification object
     *
     * @param cursor the cursor to convert
     */
    public final PushNotification fromCursor(final Cursor cursor) throws IllegalArgumentException {

        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column. query
        // catches that and returns an empty list.
        int columnIndexTitle = cursor.getColumnIndexOrThrow("title");
        int columnIndexCaption = cursor.getColumnIndexOrThrow("caption");
        int columnIndexDate = cursor.getColumnIndexOrThrow("org_date");
        int columnIndexEndTime = cursor.getColumnIndexOrThrow("endtime");
        int columnIndexAction = cursor.getColumnIndexOrThrow("type");
        int columnIndexShopId = cursor.getColumnIndexOrThrow("shop_id");
        int columnIndexAppId = cursor.getColumnIndexOrThrow("item_id");
        int columnIndexImageUrl = cursor.getColumnIndexOrThrow("image_url");
        int columnIndexMessageUrl = cursor.getColumnIndexOrThrow("message_url");

        // A stored type value with no matching constant reads back as UNKNOWN.
        PushNotification.Builder builder = PushNotification.builder();
        builder.title(cursor.getString(columnIndexTitle))
                .caption(cursor.getString(columnIndexCaption))
                .action(PushNotificationType.of(cursor.getInt(columnIndexAction)))
                .shopId(cursor.getLong(columnIndexShopId))
                .itemId(cursor.getLong(columnIndexAppId))
                .imageUrl(cursor.getString(columnIndexImageUrl))
                .messageUrl(cursor.getString(columnIndexMessageUrl))
                .orgDate(cursor.getLong(columnIndexDate))
                .endTime(cursor.getLong(columnIndexEndTime));
        return builder.build();
    }

    /**
     * Helper method to delete certain rows
     *
     * @param selection the criterion for the delete
     * @param selectionArgs the arguments to replace '?'s in the criterion
     * @return the number of rows affected
     */
    @VisibleForTesting
    public synchronized int delete(final String selection, final String[] selectionArgs) {
        // If no writable database can be opened, nothing is deleted and 0 is returned.
        SQLiteDatabase database;
        try {
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            return 0;
        }
        // If anything fails before setTransactionSuccessful, endTransaction rolls the delete back
        // and 0 is returned. The handle is closed on every path.
        try {
            database.beginTransaction();
            int affectedRow = database.delete(PushNotificationHelper.PUSH_NOTIFICATION, selection, selectionArgs);
            database.setTransactionSuccessful();
            return affectedRow;
        } catch (Exception e) {
            return 0;
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Helper method to execute an SQL query
     *
     * @param selection the criterion for the query
     * @param selectionArgs the arguments to replace '?'s in the criterion
     * @param limit the limit amount for the query
     * @return an ArrayList of all notifications that satisfy the query
     */
    @VisibleForTesting
    public synchronized List<PushNotification> query(final String selection, final String[] selectionArgs, final String limit) {
        SQLiteDatabase database;
        List<PushNotification> pushNotifications;
        Cursor cursor = null;
        try {
            // An unopenable database yields an empty list, the same result as an empty table.
            database = helper.getReadableDatabase();
        } catch (Exception e) {
            return new ArrayList<>();
        }

        try {

            // A null column list selects every column, and a null limit means no limit. Rows come
            // back newest first by org_date.
            cursor = database.query(PushNotificationHelper.PUSH_NOTIFICATION, null,
                    selection, selectionArgs, null, null, "org_date DESC", limit);
            pushNotifications = new ArrayList<>();

            while (cursor.moveToNext()) {
                pushNotifications.add(fromCursor(cursor));
            }
            return pushNotifications;
        } catch (Exception e) {
            // Any failure while reading, including a row fromCursor cannot convert, discards the
            // rows read so far and returns an empty list.
            Logger.error("Failed to get push notification", e);
            return new ArrayList<>();
        } finally {
            // cursor is still null if database.query threw.
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
    }

    /**
     * Inserts a row into the DB.
     *
     * @param contentValues the criterion for the insert
     * @return true if successfully added, false otherwise
     */
    @VisibleForTesting
    public synchronized boolean insert(final ContentValues contentValues) {
        SQLiteDatabase database;
        try {
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            return false;
        }

        try {
            // Success here means no exception was thrown. A failure rolls the transaction back and
            // returns false.
            database.beginTransaction();
            database.insert(PushNotificationHelper.PUSH_NOTIFICATION,null, contentValues);
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Class to create and represent a DB
     *
     */
    public static class PushNotificationHelper extends SQLiteOpenHelper {
        /**
         * The name of both the DB and its table
         */
        static final String PUSH_NOTIFICATION = "push_notification";

        /**
         * Constructor
         *
         * @param context context It needs a context
         */
        @Inject
        public PushNotificationHelper(final Context context) {
            // The database file and its table share the name push_notification. The schema version
            // is 1.
            super(context, PUSH_NOTIFICATION, null, 1);
        }

        /**
         * Only called when the DB is first created. Creates the push notification table.
         *
         * @param db the DB being created
         */
        @Override
        public void onCreate(final SQLiteDatabase db) {
            // Runs the create statement inside a transaction, so a failed statement leaves no
            // partial schema behind.
            db.beginTransaction();
            try {
                // Integer columns default to 0 and text columns to NULL. The column names must
                // stay in step with toContentValues and fromCursor.
                String createPushNotification = "create table push_notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT DEFAULT NULL, caption TEXT DEFAULT NULL, org_date INTEGER INTEGER DEFAULT 0, endtime INTEGER DEFAULT 0, type INTEGER DEFAULT 0, shop_id INTEGER DEFAULT 0, item_id INTEGER DEFAULT 0, image_url TEXT DEFAULT NULL, message_url TEXT DEFAULT NULL);";
                db.execSQL(createPushNotification);
                db.setTransactionSuccessful();
            } catch (Exception e){

            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i2) {
            // no upgrade steps
        }
    }
}
