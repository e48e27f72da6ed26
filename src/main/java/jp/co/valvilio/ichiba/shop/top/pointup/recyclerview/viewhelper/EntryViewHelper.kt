/*
 * Fills one point-up entry row, showing either its highlighted or its regular container and hiding
 * the divider after the last entry of a group.
 */
package jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper

import jp.co.valvilio.android.databinding.ItemShopTopPointUpEntryBinding
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class EntryViewHelper : PointUpBaseViewHelper<ItemShopTopPointUpEntryBinding>() {

    override fun bind(binding: ItemShopTopPointUpEntryBinding, data: PointUpViewType) {
        // Any other PointUpViewType leaves the row untouched, so this helper must be paired with
        // Entry data.
        if (data !is PointUpViewType.Entry) return

        with(binding) {
            if (data.isHighlighted) {
                highlightLabel.text = data.label
                highlightTimes.text = data.times
            } else {
                regularLabel.text = data.label
                regularTimes.text = data.times
                // Only the regular texts follow isDisabled; the highlighted texts keep whatever
                // enabled state they already had.
                regularLabel.isEnabled = !data.isDisabled
                regularTimes.isEnabled = !data.isDisabled
            }

            pointUpEntryContainerHighlighted.setVisibleOrGone(data.isHighlighted)
            pointUpEntryContainerRegular.setVisibleOrGone(!data.isHighlighted)
            pointUpEntryDivider.setVisibleOrGone(!data.isLastOfGroup)
        }
    }
}
