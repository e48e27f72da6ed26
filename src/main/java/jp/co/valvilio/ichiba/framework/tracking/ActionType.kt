/*
 * Parcelable set of tracking action kinds, each a singleton object carrying a fixed string value.
 * The companion's parse turns such a string back into its object.
 */
package jp.co.valvilio.ichiba.framework.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ActionType(val value: String) : Parcelable {
    @Parcelize
    object Click : ActionType("click")

    @Parcelize
    object Open : ActionType("Open")

    @Parcelize
    object Tap : ActionType("Tap")

    @Parcelize
    object Appear : ActionType("Appear")

    @Parcelize
    object Add : ActionType("Add")

    @Parcelize
    object Go : ActionType("Go")

    companion object {
        /**
         * Matching is exact and case-sensitive: "click" gives Click, but "Click" or null gives
         * null, while Open needs "Open".
         */
        fun parse(value: String?): ActionType? = when (value) {
            Click.value -> Click
            Open.value -> Open
            Add.value -> Add
            Go.value -> Go
            Tap.value -> Tap
            Appear.value -> Appear
            else -> null
        }
    }
}
