package unnamed

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragmentViewModel
import jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The Header [PointUpViewType] binder: the point-up type's label, and the campaign's end date when
 * the header carries its own (the dates differ between the shop's point-ups).
 */
internal class PointUpHeaderBinder : PointUpItemBinder<PointUpHeaderBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(binding: PointUpHeaderBinding, data: PointUpViewType?) {
        if (data !is PointUpViewType.Header) return
        val context = binding.root.context

        // A missing or 0 string id (a point without a known type) leaves the label empty.
        binding.pointUpHeaderLabel.text = data.headerId?.takeIf { it != 0 }?.let { context.getString(it) } ?: ""

        val campaignEndDate = data.campaignEndDate
        binding.pointUpHeaderUntil.visibleElseGone(campaignEndDate != null)
        if (campaignEndDate != null) {
            binding.pointUpHeaderUntil.text = context.getString(
                R.string.shop_point_up_until,
                DateTimeFormatter(
                    campaignEndDate,
                    DateTimeFormatter.DateType.SERVER_TIME,
                    PointUpFragmentViewModel.dateFormat
                ).format()
            )
        }
    }
}
