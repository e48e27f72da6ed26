package unnamed

import android.view.LayoutInflater
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The shop top's in-shop keywords (ShopTopAdapter's KeywordsViewHolder; written from its callers,
 * in the shape of the content page's keywords binder): one label a keyword; a keyword with a search
 * text starts an in-shop search, one with a category id opens that category.
 */
class InShopKeywordsHelper : TrackingBindingItem<ItemShopTopKeywordsBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ItemShopTopKeywordsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        if (data !is TopItem.Keywords) return
        // Clearing first stops labels from piling up when the same binding is bound again.
        binding.container.removeAllViews()
        data.keywords.forEachIndexed { index, keyword ->
            val itemBinding = ItemViewBinding.inflate(LayoutInflater.from(binding.root.context))
            // Tracking positions start at 1.
            val keywordPosition = index + 1
            val spec = ShopTopTracking.TrackingSpec.InShopKeywordsSpec
            val topTrackingBundle = TopTrackingBundle(
                shopCode = data.topTrackingBundle.shopCode,
                shopId = data.topTrackingBundle.shopId,
                targetElement = spec,
                contentPos = position,
                targetPos = listOf(keywordPosition),
                layoutId = data.topTrackingBundle.layoutId,
                order = data.widgetOrder
            )
            val clickTrackingBundle = ClickTrackingBundle(
                shopId = data.topTrackingBundle.shopId,
                shopUrl = data.topTrackingBundle.shopCode,
                targetPos = listOf(keywordPosition),
                layoutId = data.topTrackingBundle.layoutId,
                widgetOrder = data.widgetOrder,
                contentPos = position,
                targetElement = spec
            )
            val searchText = keyword.content.searchText
            val categoryId = keyword.content.categoryId
            if (!searchText.isNullOrEmpty()) {
                itemBinding.label.text = keyword.content.displayText.takeIf { !it.isNullOrEmpty() } ?: searchText
                itemBinding.root.onClick {
                    eventTriggerListener.onEvent(
                        TopAction.SearchAction(searchText, keywordPosition, topTrackingBundle, clickTrackingBundle)
                    )
                }
            } else if (!categoryId.isNullOrBlank()) {
                itemBinding.label.text = keyword.content.displayText
                itemBinding.root.onClick {
                    eventTriggerListener.onEvent(
                        TopAction.CategoryAction(categoryId, keywordPosition, topTrackingBundle, clickTrackingBundle)
                    )
                }
            }
            binding.container.addView(itemBinding.root)
        }
    }
}
