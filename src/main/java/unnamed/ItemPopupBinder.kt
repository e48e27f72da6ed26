/*
 * Implements the impression tracking hook for the popup item row as a no-op. onTrack receives the
 * binding, tracking repository, tracking info, listeners, popup menu, dispatcher and search result
 * item, but sends no tracking event and changes no view, so nothing is recorded for this row.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ItemPopupBinder : ImpressionTracker<ItemPopupBinding>() {

    private val helper = DisclaimerViewBinder()

    // This view has nothing to bind.
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: ItemPopupBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem,
    ) {
    }
}
