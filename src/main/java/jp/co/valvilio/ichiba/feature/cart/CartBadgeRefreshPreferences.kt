package jp.co.valvilio.ichiba.feature.cart

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

/**
 * The preference file is named after this class's simple name, so renaming the class changes where
 * the data is stored.
 */
class CartBadgeRefreshPreferences(context: Context) :
    PreferenceHandler(context, CartBadgeRefreshPreferences::class.java.simpleName) {

    fun saveLatestRefreshTimestamp(value: Long) {
        setLong("LatestRefreshTimestamp", value)
    }

    override val commitImmediately: Boolean
        get() = true
}
