package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.annotation.RestrictTo
import unnamed.DataQueue

/**
 * The analytics SDK's persistent queue of event payloads: a SQLite database of its own, read and
 * written as a [DataQueue].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal abstract class EventQueue(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version), DataQueue<String> {

    /** Closes the connection; the next queue operation opens it again. */
    abstract fun closeDatabase()

    /** Drops every queued payload. */
    override fun clear() {
        drop(size())
    }

    companion object {
        fun create(context: Context, name: String): EventQueue = SqliteQueue(context, name)
    }
}
