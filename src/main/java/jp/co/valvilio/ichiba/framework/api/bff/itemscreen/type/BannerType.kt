/*
 * Chooses between two banner layouts from an integer code and is parcelable so the choice can
 * travel between components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class BannerType(val value: Int) : Parcelable {

    @Parcelize
    data object Flick : BannerType(0)

    @Parcelize
    data object List : BannerType(1)

    companion object {

        /**
         * Converts value to banner type object
         */
        fun parse(value: Int) = when (value) {
            // Only 1 selects List; every other value, such as 0 or 5, gives Flick.
            List.value -> List
            else -> Flick
        }
    }
}
