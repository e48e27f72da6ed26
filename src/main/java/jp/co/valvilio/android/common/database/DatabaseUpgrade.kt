/*
 * Base type for SQLite schema upgrade steps run between an old and a new version number;
 * implementations may throw.
 */
package jp.co.valvilio.android.common.database

import android.database.sqlite.SQLiteDatabase

abstract class DatabaseUpgrade {

    enum class DatabaseType {
        SEARCH_HISTORY
    }

    @Throws(Exception::class)
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}
