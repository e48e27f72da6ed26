/*
 * Binds the shop filter section of search: the title shows the selected shop name or a
 * not-selected text, and tapping the section hides the keyboard and asks the listener to open the
 * shop filter. Every shop state is accepted, and it is taken from SearchState.shop.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopFilterViewHelper : BaseSearchFilterSection<ShopFilterSectionBinding, ShopFilter>() {

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun bindView(binding: ShopFilterSectionBinding) {
        binding.sectionTitle.setText(StringResourceIds17.search_filter_not_selected)
    }

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun updateBinding(
        binding: ShopFilterSectionBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        h: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        i: ShopFilter?
    ) {
        binding.root.onClick {
            hideKeyboard(it.context)
            // With no filter, toBookmarkShop is not called and the event carries null.
            h?.onEvent(Event.OpenShopFilter(i?.toBookmarkShop()))
        }

        // A null filter or a blank name falls back to the not-selected title set by bindView.
        if (!i?.shopName.isNullOrBlank()) {
            binding.sectionTitle.text = i?.shopName
        } else {
            bindView(binding)
        }
        Logger.d("==> ShopViewHelper $i")
    }

    override fun accepts(state: ShopFilter?) = true

    override fun toViewState(state: SearchState) = state.shop
}
