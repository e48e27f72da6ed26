/*
 * Binds a similar-image-filter result card by filling in the name, price, shipping label and first
 * image from the item, and it wires up the close button. Other result item kinds are ignored.
 * Closing dispatches a backstack pop built from the similar-image selection action class and a
 * list holding the view-mode selection action class.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.backstack.BackstackActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.SearchResultSearchItemBaseViewHelper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SearchItemBinder : SearchResultSearchItemBaseViewHelper<SimilarImageFilterItemBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: SimilarImageFilterItemBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Returns early for any other SearchResultItem subtype and leaves the binding as it was.
        if (data !is SearchResultItem.SimilarImageFilter) return
        val item = data.item

        // update texts
        binding.itemName.text = item.name
        // A null hasPriceRange is treated as no price range.
        binding.itemPrice.update(price = item.price, hasPriceRange = item.hasPriceRange ?: false)

        // shipping label
        val helper = BaseSetuper(binding.root.context, item)
        // The label is built from the view's context and the item through the helper.
        helper.bindShippingLabel(binding.freeShipping)

        // image
        binding.similarImage.setImageUrl(item.images?.firstOrNull()?.url)

        // close button action
        binding.closeButton.onClick {
            // With a null dispatcher the close button does nothing.
            dispatcher?.handle(
                BackstackActions.PopToFirst(
                    SimilarImageFilterActions.Selection::class.java, listOf(ViewModeActions.Selection::class.java)
                )
            )
        }
    }
}
