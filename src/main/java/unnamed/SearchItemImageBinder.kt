package unnamed

import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.SearchResultSearchItemBaseViewHelper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu

class SearchItemImageBinder :
    SearchResultSearchItemBaseViewHelper<SearchItemBinding>() {
    override fun bindItemImage(
        binding: SearchItemBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultEvents.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ItemEventDispatcher?,
        data: SearchResultItem
    ) {
        // Only ImageSearch items set the image here. For any other SearchResultItem the method
        // returns early and leaves the image view as it was.
        if (data !is SearchResultItem.ImageSearch) return

        binding.imageView.setImageURI(data.imageUri)
    }
}
