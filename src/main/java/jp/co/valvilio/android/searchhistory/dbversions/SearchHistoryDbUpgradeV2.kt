/*
 * Adds the genreHybrid and hybridSearch columns to search_history_v11, one ALTER TABLE per execSQL
 * call; existing rows get defaults 0 and 1.
 */
package jp.co.valvilio.android.searchhistory.dbversions

import android.database.sqlite.SQLiteDatabase

class SearchHistoryDbUpgradeV2 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val statements = arrayOf(
                "ALTER TABLE search_history_v11 ADD COLUMN genreHybrid TINYINT DEFAULT 0",
                "ALTER TABLE search_history_v11 ADD COLUMN hybridSearch TINYINT DEFAULT 1")
        for (statement in statements) {
            db.execSQL(statement)
        }
    }
}
