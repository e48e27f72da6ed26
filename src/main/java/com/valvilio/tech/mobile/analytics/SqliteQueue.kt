/*
 * Persists payload strings in one SQLite table, which is opened and created on first use by
 * enqueue, drop, size or take. A caller reads a batch with take() and then removes the same count
 * with drop(); both start from the first row that an unordered query returns. Inserts and drops
 * hold a lock shared by all instances, and new payloads are discarded once the table reaches 5,000
 * rows.
 */
package com.valvilio.tech.mobile.analytics

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class SqliteQueue(
    context: Context,
    dbName: String
) :
    EventQueue(context, dbName, null, 1) {
    companion object {
        /**
         * Shared by every SqliteQueue instance, so work on different databases also waits on this
         * one lock.
         */
        private val lock = Any()
    }

    internal val logger =
        Logger()

    /**
     * Null until ensureDatabase() opens it, and again after closeDatabase() or a failed open; safe
     * calls turn operations into no-ops while it is null.
     */
    internal var database: SQLiteDatabase? = null

    override fun closeDatabase() {
        database?.apply {
            if (isOpen) {
                // Closes through the helper itself and then clears the field, so the next
                // operation reopens the database and creates the table again.
                this@SqliteQueue.close()
                database = null
                logger.info("Database connection closed")
            }
        }
    }

    /**
     * IF NOT EXISTS lets this run on every reopen without touching existing rows.
     */
    internal fun createTable(tableName: String) {
        logger.info("Creating table")
        val sql =
            String.format("CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY, parameters VARCHAR);", tableName)
        database?.execSQL(sql)
    }

    override fun enqueue(data: String) {
        ensureDatabase()
        // At 5,000 rows or more, the payload is dropped without any report.
        if (size() >= 5_000) {
            return
        }

        synchronized(lock) {
            val contentValues = ContentValues()
            contentValues.put("parameters", data)
            database?.insert("rakuten_analytics", null, contentValues)
        }
    }

    /**
     * The table is created here because onCreate is empty; if opening fails, database stays null
     * and the next call tries again.
     */
    private fun ensureDatabase() {
        if (database == null) {
            database = openWritableDatabase()
            createTable("rakuten_analytics")
        }
    }

    /**
     * Deletes ids firstId to firstId+max-1 one row at a time, e.g. firstId 7 and max 3 delete ids
     * 7, 8 and 9. A missing id makes the result false but the loop goes on, while an SQLException
     * stops it. Returns false when the table is empty or no database is open.
     */
    override fun drop(max: Int): Boolean {
        synchronized(lock) {
            ensureDatabase()
            val firstId = getFirstId()
            if (firstId >= 0) {
                val endId = firstId + max.toLong()
                var success = true
                for (i in firstId until endId) {
                    try {
                        val deletedCount =
                            database?.delete(
                                "rakuten_analytics",
                                "_id=$i",
                                null
                            )
                        if (deletedCount == 0) {
                            logger.info(
                                "Tried to delete %d rows, but after %d rows no more rows were affected",
                                max,
                                deletedCount
                            )
                            success = false
                        }
                    } catch (error: SQLException) {
                        AnalyticsBase.getErrorHandler()?.invoke(
                            AnalyticsException(
                                "Failed to delete all $max rows in the db",
                                error
                            )
                        )
                        logger.error(
                            error,
                            "failed to delete all %d rows in the db",
                            max
                        )
                        break
                    }
                }
                return success
            }
        }
        return false
    }

    /**
     * Reads the _id of the first row the query returns, or -1 when there is no row or no database.
     */
    private fun getFirstId(): Long {
        val cursor = database?.query("rakuten_analytics", null, null, null, null, null, null) ?: return -1
        var firstId = -1L
        if (cursor.moveToFirst()) {
            try {
                val colIndex = cursor.getColumnIndex("_id")
                if (colIndex >= 0) {
                    firstId = cursor.getString(colIndex).toLong()
                }
            } catch (e: Exception) {
                AnalyticsBase.getErrorHandler()?.invoke(
                    AnalyticsException(
                        "An error occurred while deleting payload in database.",
                        e
                    )
                )
                logger.debugThrowable(
                    e,
                    "An error occurred while deleting payload in database."
                )
            }
        }
        cursor.close()
        return firstId
    }

    /**
     * Tries writableDatabase at most twice: a failure at retry 0 leads to retry 1, and a second
     * SQLException is reported and yields null.
     */
    private fun openWritableDatabase(retry: Int = 0): SQLiteDatabase? {
        return try {
            writableDatabase
        } catch (error: SQLException) {
            database?.close()
            if (retry < 1) {
                openWritableDatabase(retry + 1)
            } else {
                AnalyticsBase.getErrorHandler()?.invoke(
                    AnalyticsException(
                        "Failed to open database connection",
                        error
                    )
                )
                logger.error(
                    error,
                    "Failed to open database connection"
                )
                return null
            }
        }
    }

    override fun onCreate(sqliteDb: SQLiteDatabase) {
        // Not used.
    }

    override fun onUpgrade(
        sqliteDb: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Not used.
    }

    /**
     * Opens the database if needed and gives 0 when it cannot be opened.
     */
    override fun size(): Int {
        ensureDatabase()
        return database?.let {
            DatabaseUtils.queryNumEntries(it, "rakuten_analytics").toInt()
        } ?: 0
    }

    /**
     * Reads up to max payloads from the first row on without removing them. The loop stops once
     * the cursor reaches position max-1, e.g. max 3 reads positions 0, 1 and 2, and a max of 0 or
     * 1 reads one row. Returns an empty list when the table is empty or no database is open.
     */
    override fun take(max: Int): Collection<String> {
        ensureDatabase()
        val payloads: MutableList<String> =
            ArrayList()
        val cursor = database?.query("rakuten_analytics", null, null, null, null, null, null) ?: return payloads

        // The count only decides whether the loop runs and what is logged; with fewer rows than
        // max, moveToNext() ends the loop.
        var count = (
                database?.let {
                    DatabaseUtils.queryNumEntries(it, "rakuten_analytics")
                } ?: 0L
                )

        if (count > 0) {
            logger.info("Loaded %d records from db", count)
            val dataIndex = cursor.getColumnIndex("parameters")
            do {
                if (!cursor.moveToNext()) {
                    break
                }
                payloads.add(cursor.getString(dataIndex))
            } while (cursor.position < max - 1)
        }
        cursor.close()
        return payloads
    }
}
