/*
 * Rewrites every asurakuFlag value of 1 to 2 in search_history_v11 with a single UPDATE; rows
 * holding any other value stay unchanged.
 */
package jp.co.valvilio.android.searchhistory.dbversions

import android.database.sqlite.SQLiteDatabase

/**
 * Update asuraku flag
 */
class SearchHistoryDbUpgradeV5 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("UPDATE search_history_v11 SET asurakuFlag = '2' WHERE asurakuFlag = '1'")
    }
}
