/*
 * Binds only image-search results by setting the image URI. Every other item type returns
 * untouched, and the tracking and menu arguments are unused.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu

class SearchItemImageBinder :
    ImpressionTracker<SearchItemImageBinding>() {
    override fun onTrack(
        binding: SearchItemImageBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        if (data !is SearchResultItem.ImageSearch) return

        binding.imageView.setImageURI(data.imageUri)
    }
}
