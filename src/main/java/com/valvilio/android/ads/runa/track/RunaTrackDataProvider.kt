/*
 * Serves the ad-view tracking table of a local SQLite database through a ContentProvider that must
 * stay unexported. The public Context overloads send a URI through the delegate's matcher to get a
 * result code, then insert into or query the adview_tracking table. The provider overrides pass
 * reads and type lookups to those overloads using the provider's own context. Keys holds the
 * authority, table and column names, the match codes and the URI builder that callers use to form
 * these URIs. Inserts call notifyChange on the new row's URI, and plain query cursors register the
 * queried URI for notifications.
 */
package com.valvilio.android.ads.runa.track

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import rakutenads.d.AppComponent
import rakutenads.d.TrackDatabaseHelper
import rakutenads.d.TrackProviderDelegate
import rakutenads.d.TrackQueries

/**
 * Outside callers cannot change data: the override insert, update and delete always throw. Writes
 * and reads go through the Context overloads, and each call builds a new TrackDatabaseHelper from
 * that context.
 */
class RunaTrackDataProvider : ContentProvider() {

    /**
     * URI matching and queries are held in a delegate.
     */
    private val delegate = TrackProviderDelegate(TrackQueries(AppComponent()))

    object Keys {
        const val AUTHORITY = "com.valvilio.android.ads.runa.dataprovider"

        const val ADTRACKING_TABLE = "adview_tracking"

        const val ADTRACKING_COL_ID = "_id"
        const val ADTRACKING_COL_CREATED_AT = "created_at_time_millis"
        const val ADTRACKING_COL_TRACK_TYPE = "track_type"
        const val ADTRACKING_COL_ADSPOT_ID = "adspot_id"
        const val ADTRACKING_COL_SESSION_ID = "session_id"

        // These codes are compared with delegate.matcher results to pick the branch in getType,
        // insert and query.
        const val RESULT_CODE_ADTRACKING_TABLE = 0
        const val RESULT_CODE_ADTRACKING_TABLE_NORMAL = 1
        const val RESULT_CODE_ADTRACKING_TABLE_COUNT_BY_START_TYPE = 2

        val URI_ADVIEW_TRACK = Uri.parse("content://$AUTHORITY/$ADTRACKING_TABLE")

        const val QUERY_NORMAL = "_normal"
        const val QUERY_COUNT_BY_START_TYPE = "_count_by_start_type"

        // A null or blank extra gives the table URI; any other extra is appended right after the
        // table name with no separator, so QUERY_NORMAL gives a path ending in
        // adview_tracking_normal.
        fun uriFactory(extra: String? = null): Uri {
            return if (extra.isNullOrBlank()) {
                URI_ADVIEW_TRACK
            } else {
                Uri.parse("content://$AUTHORITY/$ADTRACKING_TABLE$extra")
            }
        }
    }

    /**
     * Gives an empty type for the table URI and the same fixed non-empty string for every other
     * URI, including unmatched ones.
     */
    fun getType(context: Context, uri: Uri) =
        if (delegate.matcher.match(uri) == Keys.RESULT_CODE_ADTRACKING_TABLE) {
            ""
        } else {
            "FUKK!"
        }

    /**
     * Only the table URI accepts writes; any other URI returns null without opening the database.
     */
    fun insert(context: Context, uri: Uri, values: ContentValues?): Uri? {
        var result: Uri? = null
        if (delegate.matcher.match(uri) == Keys.RESULT_CODE_ADTRACKING_TABLE) {
            val dbId = TrackDatabaseHelper(context).writableDatabase.insert(Keys.ADTRACKING_TABLE, null, values)
            // The row id returned by SQLite is appended to the table URI, so id 42 gives a URI
            // ending in adview_tracking/42.
            result = ContentUris.withAppendedId(uri, dbId)
            context.contentResolver.notifyChange(result, null)
        } else {
            result = null
        }
        return result
    }

    /**
     * Picks the query by match code; an unmatched URI gives null instead of a cursor.
     */
    fun query(context: Context, uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        when (delegate.matcher.match(uri)) {
            Keys.RESULT_CODE_ADTRACKING_TABLE -> {
                val qb = SQLiteQueryBuilder().apply {
                    tables = Keys.ADTRACKING_TABLE
                }
                val cursor =
                    qb.query(TrackDatabaseHelper(context).readableDatabase, projection, selection, selectionArgs, null, null, sortOrder)
                cursor.setNotificationUri(context.contentResolver, uri)
                cursor
            }
            // The _normal code runs the same plain query as the table code, using the caller's
            // projection, selection and sort order.
            Keys.RESULT_CODE_ADTRACKING_TABLE_NORMAL -> {
                val qb = SQLiteQueryBuilder().apply {
                    tables = Keys.ADTRACKING_TABLE
                }
                val cursor =
                    qb.query(TrackDatabaseHelper(context).readableDatabase, projection, selection, selectionArgs, null, null, sortOrder)
                cursor.setNotificationUri(context.contentResolver, uri)
                cursor
            }
            Keys.RESULT_CODE_ADTRACKING_TABLE_COUNT_BY_START_TYPE -> {
                // Start-loading events, each with the number of events in its session
                val columns = arrayOf(
                    "( SELECT count(*) FROM adview_tracking t1 WHERE t1.session_id = t2.session_id GROUP BY t1.session_id ) count",
                    "t2.created_at_time_millis",
                    "t2.session_id",
                    "t2.adspot_id",
                    "t2.track_type"
                )
                // The start-loading code, 1, is bound as an argument to the placeholder rather
                // than written into the clause.
                val whereClauses = arrayOf("t2.track_type = ?")
                val whereArgs = arrayOf(AdEventType.START_LOADING.value.toString())
                val qb = SQLiteQueryBuilder().apply {
                    // The t2 alias lets the correlated subquery over t1 count the rows that share
                    // each outer row's session.
                    tables = "adview_tracking t2"
                }
                whereClauses.forEach { qb.appendWhere(it) }
                // The caller's projection, selection, selectionArgs and sort order are ignored
                // here. Rows come back ordered by creation time, then ad spot id, and this cursor
                // gets no notification URI.
                qb.query(TrackDatabaseHelper(context).readableDatabase, columns, null, whereArgs, null, null, "t2.created_at_time_millis, t2.adspot_id ASC")
            }
            else -> null
        }

    /**
     * Returns null before the provider has a context; otherwise it defers to the Context overload.
     */
    override fun getType(uri: Uri): String? =
        if (context == null) {
            null
        } else {
            getType(context!!, uri)
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("No external inserts")
    }

    /**
     * Returns null when no context is attached.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        context?.let { query(it, uri, projection, selection, selectionArgs, sortOrder) }

    /**
     * The checks run after super.attachInfo. A manifest entry that is exported or lacks
     * grantUriPermissions makes attaching fail with a SecurityException.
     */
    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        if (info.exported) {
            throw SecurityException("Provider must not be exported")
        }
        if (!info.grantUriPermissions) {
            throw SecurityException("Provider must grant uri permissions")
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("No external delete")
    }

    /**
     * Nothing needs setting up here, because each insert or query builds its own database helper.
     */
    override fun onCreate(): Boolean = true

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("No external updates")
    }
}
