/*
 * Adds the highRelevancy column to search_history_v11 with ALTER TABLE; every existing row reads
 * the default 1.
 */
package jp.co.valvilio.android.searchhistory.dbversions

import android.database.sqlite.SQLiteDatabase

class SearchHistoryDbUpgradeV3 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("ALTER TABLE search_history_v11 ADD COLUMN highRelevancy TINYINT DEFAULT 1")
    }
}
