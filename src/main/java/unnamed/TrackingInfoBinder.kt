/*
 * Fills a search error row from a SearchError item, setting its title, message and icon; the
 * tracking repository, listener, popup menu and dispatcher go unused.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TrackingInfoBinder : ImpressionTracker<SearchErrorBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: SearchErrorBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Any other search result item leaves the binding unchanged; after this guard, data is
        // smart-cast to SearchError.
        if (data !is SearchResultItem.SearchError) {
            return
        }
        with(binding) {
            title.setText(data.title)
            message.setText(data.message)
            errorIcon.setImageResource(data.errorIcon)
        }
    }

}
