/*
 * Defines the list and grid display modes as parcelable singletons, each pairing a persisted int
 * with an icon and a tracking label.
 */
package jp.co.valvilio.ichiba.framework.viewmode

import android.os.Parcelable

import androidx.annotation.DrawableRes

import jp.co.valvilio.ichiba.framework.R

import kotlinx.parcelize.Parcelize

sealed class ViewMode(
    val value: Int,
    @DrawableRes val imageResources: Int,
    val trackingValue: String
) : Parcelable {
    @Parcelize
    object List : ViewMode(0, R.drawable.ic_view_mode_list, "list")

    @Parcelize
    object Grid : ViewMode(1, R.drawable.ic_view_mode_grid, "grid")

    companion object {
        /**
         * Only 1 yields Grid; 0 or any unknown value gives List.
         */
        fun parse(value: Int): ViewMode = when (value) {
            Grid.value -> Grid
            else -> List
        }
    }
}
