/*
 * Fills the top row of the point-up list with the campaign end date. The date is read as server
 * time, formatted with the view model's shared pattern and inserted into the shop_point_up_until
 * string.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragmentViewModel
import jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class PointUpTopDelegate :
    PointUpItemBinder<PointUpTopBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(binding: PointUpTopBinding, data: PointUpViewType?) {
        // Other view types are ignored, leaving the binding untouched.
        if (data !is PointUpViewType.Top) return

        // With no end date the text is cleared, so a recycled view does not keep the
        // previous value.
        binding.pointUpTopUntil.text = data.campaignEndDate?.let {
            binding.root.context.getString(
                R.string.shop_point_up_until,
                DateTimeFormatter(
                    it,
                    DateTimeFormatter.DateType.SERVER_TIME,
                    PointUpFragmentViewModel.dateFormat
                ).format()
            )
        }
    }
}
