/*
 * Models the list and grid view modes, each carrying a stored integer, a drawable icon and a
 * tracking string, and maps a stored integer back to a mode.
 */
package jp.co.valvilio.ichiba.common.viewmode

import android.os.Parcelable
import androidx.annotation.DrawableRes
import jp.co.valvilio.android.R
import kotlinx.parcelize.Parcelize

sealed class ViewMode(
        val value: Int,
        @DrawableRes
        val imageResources: Int,
        val trackingValue : String
) : Parcelable {

    @Parcelize
    object List : ViewMode(0, R.drawable.ic_list_view, "list")

    @Parcelize
    object Grid : ViewMode(1, R.drawable.ic_grid_view, "grid")

    companion object {
        /**
         * Unknown values fall back to List, so fromValue(5) returns List.
         */
        fun fromValue(value: Int): ViewMode {
            return when (value) {
                List.value -> List
                Grid.value -> Grid
                else -> List
            }
        }
    }
}
