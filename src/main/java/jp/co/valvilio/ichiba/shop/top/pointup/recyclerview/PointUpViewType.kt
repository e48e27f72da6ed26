/*
 * Models the three list row kinds as parcelable sealed subclasses whose fixed viewType values are
 * the ints the adapter uses. create maps such an int back to an instance of the matching kind.
 */
package jp.co.valvilio.ichiba.shop.top.pointup.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Row types of the shop top point-up list, each with its own view type value
sealed class PointUpViewType(val viewType: Int) : Parcelable {
    @Parcelize class Top(val untilDate: String? = null) : PointUpViewType(0)

    @Parcelize class Header(
        val label: String? = null,
        val untilDate: String? = null,
    ) : PointUpViewType(1)

    /**
     * isLastOfGroup is the only var, so it can be set after the entry is built.
     */
    @Parcelize class Entry(
        val label: String? = null,
        val times: String? = null,
        val isHighlighted: Boolean = false,
        val isDisabled: Boolean = false,
        var isLastOfGroup: Boolean = false,
    ) : PointUpViewType(2)

    companion object {
        @JvmStatic
        fun create(value: Int): PointUpViewType {
            return when (value) {
                Top().viewType -> Top()
                Header().viewType -> Header()
                Entry().viewType -> Entry()
                else -> Entry()
            }
        }
    }
}
