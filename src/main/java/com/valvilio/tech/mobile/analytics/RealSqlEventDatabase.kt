/*
 * Stores analytics payloads as strings in one SQLite table, opening the connection and creating
 * the table lazily through ensureOpen on the first insert, load, delete or size call. Rows are
 * capped at a fixed count, deletion walks row ids upward from the first row's id, and loading
 * returns at most the requested number of payloads.
 */
package com.valvilio.tech.mobile.analytics

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class RealSqlEventDatabase(
    context: Context,
    dbName: String
) : SqlEventDatabase(context, dbName, null, 1) {

    /**
     * Set only by ensureOpen and cleared by closeDatabase; while it is null, the next data call
     * reopens the connection and reruns table creation.
     */
    private var database: SQLiteDatabase? = null
    private val logger = Logger()

    /**
     * On an SQLException the stored connection is closed and writableDatabase is tried once more;
     * a second failure propagates to the caller.
     */
    fun openDatabase(): SQLiteDatabase {
        val db = try {
            writableDatabase
        } catch (e: SQLException) {
            logger.error(e, "Failed to open database connection")
            database?.close()
            writableDatabase
        }
        logger.debug("Database connection is now open")
        return db
    }

    override fun closeDatabase() {
        // Does nothing when the connection was never opened or is already closed, so a second call
        // is a no-op.
        if (database?.isOpen == true) {
            close()
            database = null
            logger.debug("Database connection closed")
        }
    }

    fun createTable() {
        logger.debug("Creating table")
        val query = String.format(
            "CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY, parameters VARCHAR);",
            ANALYTICS_TABLE_NAME
        )
        // Does nothing until database is set; ensureOpen assigns it first, and IF NOT EXISTS lets
        // this rerun after every reopen without failing.
        database?.execSQL(query)
    }

    override fun onCreate(sqliteDb: SQLiteDatabase) {}

    override fun onUpgrade(sqliteDb: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun insertPayload(data: String) {
        ensureOpen()
        // If size reaches max, we don't add more payloads.
        if (size() >= MAX_DB_SIZE) return

        // The lock lives in the companion object, so inserts from every instance are serialized
        // against each other.
        synchronized(lock) {
            val values = ContentValues()
            values.put(PARAMS_COLUMN_NAME, data)
            database?.insert(ANALYTICS_TABLE_NAME, null, values)
        }
    }

    override fun deleteRows(max: Int): Boolean {
        ensureOpen()
        return run {
            // A value of -1 means the table is empty or the first id could not be read, and the
            // method returns false without deleting anything.
            var firstId = readFirstId()

            if (firstId >= 0) {
                var rowsAffected: Int?
                var result = true
                var i = 0
                // The condition reduces to i < max, so ids firstId through firstId + max - 1 are
                // deleted one at a time; with firstId 7 and max 3, ids 7, 8 and 9.
                while (i + firstId < max.toLong() + firstId) {
                    try {
                        rowsAffected = database?.delete(
                            ANALYTICS_TABLE_NAME,
                            "_id" + "=" + (i + firstId),
                            null
                        )
                        // An id with no matching row marks the result false, but the loop still
                        // moves on to the next id.
                        if (rowsAffected != null && rowsAffected == 0) {
                            logger.debug(
                                "Tried to delete %d rows, but after %d rows no more rows were affected",
                                max, rowsAffected
                            )
                            result = false
                        }
                        i++
                    } catch (e: SQLException) {
                        logger.error(e, "failed to delete all %d rows in the db", max)
                        // An SQLException ends the loop, and the result keeps the value it had so
                        // far.
                        break
                    }
                }

                return result
            }
            false
        }
    }

    override fun loadPayloads(max: Int): Collection<String> {
        ensureOpen()
        val list: MutableList<String> = ArrayList()
        val cursor = database?.query(
            ANALYTICS_TABLE_NAME,
            null,
            null,
            null,
            null,
            null,
            null
        )
        if (cursor != null) {
            logger.debug(
                "Loaded %d records from db",
                DatabaseUtils.queryNumEntries(database, ANALYTICS_TABLE_NAME).toInt()
            )
            val columnIndex = cursor.getColumnIndex(PARAMS_COLUMN_NAME)

            while (cursor.moveToNext()) {
                list.add(cursor.getString(columnIndex))
                // Positions are zero-based, so with max 3 the rows at positions 0, 1 and 2 are
                // added before the break.
                if (cursor.position >= max - 1) {
                    break
                }
            }
            cursor.close()
        }
        return list
    }

    override fun size(): Int {
        ensureOpen()
        return DatabaseUtils.queryNumEntries(database, ANALYTICS_TABLE_NAME).toInt()
    }

    fun ensureOpen() {
        if (database == null) {
            database = openDatabase()
            createTable()
        }
    }

    /**
     * Reads the _id of the first row the unfiltered query returns, or -1 when there is no row or
     * the value cannot be parsed as a Long.
     */
    fun readFirstId(): Long {
        val cursor = database?.query(
            ANALYTICS_TABLE_NAME,
            null,
            null,
            null,
            null,
            null,
            null
        )
        var firstId = -1L
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                try {
                    firstId = cursor.getString(cursor.getColumnIndex("_id")).toLong()
                } catch (e: Exception) {
                    logger.debugThrowable(
                        e,
                        "An error occurred while deleting payload in database."
                    )
                }
            }
            cursor.close()
        }
        return firstId
    }

    companion object {
        private const val ANALYTICS_TABLE_NAME = "rakuten_analytics"
        private const val PARAMS_COLUMN_NAME = "parameters"
        private const val MAX_DB_SIZE = 5000
        private val lock = Object()
    }
}
