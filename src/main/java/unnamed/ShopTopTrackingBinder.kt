/*
 * Puts a search result warning item into impression tracking. Its onTrack override has an empty
 * body, so a track call on this item does nothing with the binding, the repository or any of the
 * other arguments it receives.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopTopTrackingBinder : ImpressionTracker<SearchResultWarningBinding>() {

    private val popupMenuState = DisclaimerViewBinder()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: SearchResultWarningBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
    }
}
