/*
 * Renders the shop row of the search filter. It shows the selected shop's name, or "not specified"
 * when the name is blank. Tapping the row hides the keyboard and sends an OpenShopFilter event
 * with the current filter converted to a BookmarkShop. The filter state comes straight from
 * FilterState.shop.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

import android.content.Context
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterShopBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

class SearchFilterShopViewHelper : BaseViewHelper<ItemSearchFilterShopBinding, ShopFilter>() {
    override fun render(
        binding: ItemSearchFilterShopBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        trigger: SearchFilterSection.EventTriggerListener?,
        storeDispatcher: StoreDispatcher?,
        data: ShopFilter?
    ) {
        val context = binding.root.context
        // The listener is set on every render, so it always captures the latest data and trigger.
        binding.root.setOnClickListener { onOpenFilterClicked(context, trigger, data, it) }

        // Both null data and a blank name fall back to the "not specified" text.
        if (data?.shopName.isNullOrBlank()) {
            initView(binding)
        } else {
            binding.value.text = data?.shopName
        }

        Logger.debug("==> ShopViewHelper $data")
    }

    override fun initView(binding: ItemSearchFilterShopBinding) {
        binding.value.setText(R.string.not_specified)
    }

    override fun createState(filterState: FilterState): ShopFilter? {
        return filterState.shop
    }

    /**
     * Every state is accepted, including null.
     */
    override fun accepts(state: ShopFilter?): Boolean {
        return true
    }

    companion object {
        private fun onOpenFilterClicked(
            context: Context,
            trigger: SearchFilterSection.EventTriggerListener?,
            filter: ShopFilter?,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            DeviceUtils.hideKeyboard(context)
            // A null filter sends the event with a null shop.
            trigger?.onEvent(Event.OpenShopFilter(filter?.toBookmarkShop()))
        }
    }
}
