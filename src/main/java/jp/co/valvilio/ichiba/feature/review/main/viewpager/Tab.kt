/*
 * Defines the fixed review tabs, each pairing the target string found in tab data with a factory
 * that builds its page through the ReviewNavigator obtained from a NavigatorFactory.
 */
package jp.co.valvilio.ichiba.feature.review.main.viewpager

import android.os.Parcelable

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator

import kotlinx.parcelize.Parcelize

sealed class Tab(
    val value: String,
    val newFragment: (NavigatorFactory) -> Fragment?
) : Parcelable {

    @Parcelize
    object Item : Tab(
        "item",
        newFragment = { it.get(ReviewNavigator::class.java)?.createItemFragment() }
    )

    @Parcelize
    object Shop : Tab(
        "shop",
        newFragment = { it.get(ReviewNavigator::class.java)?.createShopFragment() }
    )

    companion object TabLookup {
        // Maps a target string back to its tab by exact match; null or any other string gives
        // null.
        fun find(value: String?): Tab? {
            return when (value) {
                Item.value -> Item
                Shop.value -> Shop
                else -> null
            }
        }
    }
}
