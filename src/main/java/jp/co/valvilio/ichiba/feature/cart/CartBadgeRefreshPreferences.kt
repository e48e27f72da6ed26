/*
 * Stores the cart badge count and the latest refresh timestamp in a preference file named after
 * this class, and overrides commitImmediately to true.
 */
package jp.co.valvilio.ichiba.feature.cart

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class CartBadgeRefreshPreferences(context: Context) :
    PreferenceHandler(context, CartBadgeRefreshPreferences::class.java.simpleName) {

    fun saveLatestRefreshTimestamp(value: Long) {
        setLong("LatestRefreshTimestamp", value)
    }

    fun saveBadgeCount(value: Int) {
        setInt("BadgeCount", value)
    }

    // 0 until a count has been received.
    fun loadBadgeCount(): Int = getInt("BadgeCount", 0)

    override val commitImmediately: Boolean
        get() = true
}
