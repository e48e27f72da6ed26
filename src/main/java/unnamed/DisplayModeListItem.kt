/*
 * Sealed row model for the display-mode list: a Header shows a string-resource title, and a Body
 * wraps an adapter item with its selectable and selected flags.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.recyclerview.DisplayModeAdapterBodyItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class DisplayModeListItem : Indexable {

    data class Header(@StringRes val titleRes: Int) : DisplayModeListItem()

    data class Body(
        val dataView: DisplayModeAdapterBodyItem,
        val isSelectable: Boolean,
        val isSelected: Boolean
    ) : DisplayModeListItem()
}
