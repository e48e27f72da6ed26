package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The notice row (the recommended filter's disclaimer message): shown through [DisclaimerViewBinder].
 */
class SearchResultNoticeBinder : ImpressionTracker<SearchResultNoticeBinding>() {

    private val disclaimerViewBinder = DisclaimerViewBinder()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: SearchResultNoticeBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        disclaimerViewBinder.bind(binding.root, binding.message, binding.arrow, listener, data)
    }
}
