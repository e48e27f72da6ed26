/*
 * Adds the membershipTypeFlag column to search_history_v11 with ALTER TABLE; every existing row
 * reads the default 0.
 */
package jp.co.valvilio.android.searchhistory.dbversions

import android.database.sqlite.SQLiteDatabase

class SearchHistoryDbUpgradeV4 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("ALTER TABLE search_history_v11 ADD COLUMN membershipTypeFlag TINYINT DEFAULT 0")
    }
}
