/*
 * Binds an Entry row of the point-up list. It builds a rank label and a rate subtitle, writes them
 * into either the highlighted or the regular views, and shows only that container. The divider is
 * hidden for the last row of a group.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The Entry [PointUpViewType] binder.
 */
internal class PointUpEntryBinder : PointUpItemBinder<PointUpEntryBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(binding: PointUpEntryBinding, data: PointUpViewType?) {
        // Null data or any other row type leaves the binding untouched.
        if (data is PointUpViewType.Entry) {
            val context = binding.root.context

            // A null rankStringId gives an empty label, clearing any earlier text.
            val highlightLabel = data.rankStringId?.let { rankStringId ->
                context.getString(rankStringId)
            } ?: ""
            // pointsForRank is formatted into the point-up rate string.
            val highlightSubtitle = context.getString(
                StringResources11.shop_header_point_up_rate,
                data.pointsForRank
            )

            if (data.isHighlighted) {
                binding.pointUpEntryLabelHighlighted.text = highlightLabel
                binding.pointUpEntryRateHighlighted.text = highlightSubtitle
            } else {
                binding.pointUpEntryLabelRegular.text = highlightLabel
                binding.pointUpEntryRateRegular.text = highlightSubtitle

                // Only the regular views reflect isDisabled; the highlighted views keep their
                // enabled state.
                binding.pointUpEntryLabelRegular.isEnabled = !data.isDisabled
                binding.pointUpEntryRateRegular.isEnabled = !data.isDisabled
            }

            binding.pointUpEntryContainerHighlighted.visibleElseGone(data.isHighlighted)
            binding.pointUpEntryContainerRegular.visibleElseGone(!data.isHighlighted)

            binding.pointUpEntryDivider.visibleElseGone(!data.isLastOfGroup)
        }
    }
}
