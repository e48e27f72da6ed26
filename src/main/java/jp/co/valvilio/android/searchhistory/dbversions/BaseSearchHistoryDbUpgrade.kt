package jp.co.valvilio.android.searchhistory.dbversions

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import jp.co.valvilio.android.common.database.DatabaseUpgrade

/**
 * Shared base for search history migrations.
 */
abstract class BaseSearchHistoryDbUpgrade : DatabaseUpgrade() {

    init {
        val type = DatabaseType.SEARCH_HISTORY
    }

    /**
     * Using a simple query to select all, ordered by date
     * @param db database to query
     * @param tableName table to query
     * @return [Cursor] with tableName rowset
     */
    fun queryTable(db: SQLiteDatabase, tableName: String): Cursor {
        // Null columns, selection and limit return every column of every row, oldest date first.
        return db.query(tableName,
                null,
                null,
                null,
                null,
                null,
                "date ASC",
                null)
    }
}
