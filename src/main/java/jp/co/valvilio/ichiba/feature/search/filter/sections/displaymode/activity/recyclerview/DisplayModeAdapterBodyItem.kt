/*
 * Describes the fixed rows of the display-mode list: two price options and two layout options.
 * Each row is a parcelable singleton that bundles a title string id with an optional icon and
 * optional subtitle parts.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.recyclerview

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import unnamed.StringResourceIds17

/**
 * A null iconRes or subtitleParts means the row has no icon or no subtitle.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class DisplayModeAdapterBodyItem(@StringRes val titleRes: Int,
                                        @DrawableRes val iconRes: Int?,
                                        // Fully qualified: the nested List item shadows kotlin.collections.List here
                                        val subtitleParts: kotlin.collections.List<Int>?
): Parcelable {
    @Parcelize
    object NormalPrice :
        DisplayModeAdapterBodyItem(StringResourceIds17.search_filter_display_price_normal, null, null)

    /**
     * The subtitle list mixes kinds of id: a string id, then the point icon's drawable id, then a
     * second string id. Reading it means telling string ids from drawable ids by position.
     */
    @Parcelize
    object FinalPrice :
        DisplayModeAdapterBodyItem(
            StringResourceIds17.search_filter_display_price_final, null, listOf(
                StringResourceIds17.search_filter_display_price_final_subtitle_part1,
                R.drawable.ic_point,
                StringResourceIds17.search_filter_display_price_final_subtitle_part2
            )
        )

    /**
     * Grid and List carry a layout icon but no subtitle, unlike the price rows.
     */
    @Parcelize
    object Grid :
        DisplayModeAdapterBodyItem(StringResourceIds17.search_filter_display_mode_grid, R.drawable.ic_view_mode_grid, null)

    @Parcelize
    object List :
        DisplayModeAdapterBodyItem(StringResourceIds17.search_filter_display_mode_list, R.drawable.ic_view_mode_list, null)
}
