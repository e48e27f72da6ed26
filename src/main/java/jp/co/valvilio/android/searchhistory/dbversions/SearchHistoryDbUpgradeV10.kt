/*
 * Remaps stored membership flags in search_history_v9 with a single UPDATE. Rows holding one
 * Membership ordinal are rewritten to another.
 */
package jp.co.valvilio.android.searchhistory.dbversions

import android.database.sqlite.SQLiteDatabase
import jp.co.valvilio.ichiba.api.common.type.Membership

/**
 * Migration to DB version 10 to rename "PremiumAndGakuwari" to "PremiumOnly".
 */
class SearchHistoryDbUpgradeV10 : BaseSearchHistoryDbUpgrade() {

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Flags are stored as enum ordinals read from the current Membership order, so reordering
        // those constants would change which rows this migration touches.
        val premiumAndGakuwariType = Membership.PREMIUM_AND_GAKUWARI.ordinal
        val premiumType = Membership.PREMIUM_ONLY.ordinal
        db.execSQL("UPDATE search_history_v9"
                + " SET membershipTypeFlag = " + premiumType
                + " WHERE membershipTypeFlag = " + premiumAndGakuwariType)
    }

    companion object
}
