/*
 * Fills a container with one inflated row per keyword of a Keywords widget and wires each row's
 * click to a tracking event sent through the event listener. A keyword with a search text becomes
 * a search row; otherwise one with a category id becomes a category row. Each event carries two
 * tracking bundles built on click from the widget's shared tracking data, the 1-based keyword
 * position and the binder's own position.
 */
package unnamed

import android.view.LayoutInflater
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class KeywordsWidgetBinder : BaseWidgetBinder<KeywordsSectionBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: KeywordsSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?,
    ) {
        // Any other widget type returns before clearing, so the container keeps whatever rows it
        // already had.
        if (data !is ContentPageViewWidget.Keywords) return
        // Clearing first keeps a repeated bind from appending new rows after the old ones.
        binding.container.removeAllViews()
        data.keywords.forEachIndexed { position, keyword ->
            val itemBinding = ItemViewBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )

            // Search text takes precedence over category id, so a keyword with both is treated
            // only as a search row.
            if (keyword.content.searchText.isNullOrEmpty().not()) {
                // The label falls back to the search text when the display text is null or empty.
                itemBinding.label.text = keyword.content.displayText.takeIf { describe -> describe.isNullOrEmpty().not() } ?: keyword.content.searchText
                // The event is built inside the click handler, so nothing is sent until the row is
                // clicked.
                itemBinding.root.onClick {
                    // Position is the 0-based loop index plus one, so the first keyword reports
                    // position 1 and targetPos [1]. contentPos comes from the binder's own
                    // position property instead.
                    keyword.content.searchText?.let { s ->
                        eventTriggerListener.onEvent(
                            TrackingEvent.SearchClickEvent(
                                searchText = s,
                                position = position + 1,
                                widgetTrackingBundle = WidgetTrackingBundle(
                                    shopCode = data.widgetTrackingBundle.shopCode,
                                    shopId = data.widgetTrackingBundle.shopId,
                                    targetElement = TrackingTargets.InShopKeywords,
                                    contentPos = this@KeywordsWidgetBinder.position,
                                    targetPos = listOf(position + 1),
                                    layoutId = data.widgetTrackingBundle.layoutId,
                                    order = data.widgetOrder
                                ),
                                clickTrackingBundle = WidgetClickTrackingBundle(
                                    shopId = data.widgetTrackingBundle.shopId,
                                    shopUrl = data.widgetTrackingBundle.shopCode,
                                    targetPos = listOf(position + 1),
                                    layoutId = data.widgetTrackingBundle.layoutId,
                                    widgetOrder = data.widgetOrder,
                                    revisionId = data.widgetTrackingBundle.revisionId,
                                    contentPos = this@KeywordsWidgetBinder.position,
                                    targetElement = TrackingTargets.InShopKeywords
                                )
                            )
                        )
                    }
                }
            } else if (keyword.content.categoryId.isNullOrBlank().not()) {
                // Unlike the search branch, there is no fallback here, so a null display text is
                // set as is.
                itemBinding.label.text = keyword.content.displayText
                itemBinding.root.onClick {
                    keyword.content.categoryId?.let { s ->
                        eventTriggerListener.onEvent(
                            TrackingEvent.CategoryClickEvent(
                                categoryId = s,
                                position = position + 1,
                                widgetTrackingBundle = WidgetTrackingBundle(
                                    shopCode = data.widgetTrackingBundle.shopCode,
                                    shopId = data.widgetTrackingBundle.shopId,
                                    targetElement = TrackingTargets.InShopKeywords,
                                    contentPos = this@KeywordsWidgetBinder.position,
                                    targetPos = listOf(position + 1),
                                    layoutId = data.widgetTrackingBundle.layoutId,
                                    order = data.widgetOrder
                                ),
                                clickTrackingBundle = WidgetClickTrackingBundle(
                                    shopId = data.widgetTrackingBundle.shopId,
                                    shopUrl = data.widgetTrackingBundle.shopCode,
                                    targetPos = listOf(position + 1),
                                    layoutId = data.widgetTrackingBundle.layoutId,
                                    widgetOrder = data.widgetOrder,
                                    revisionId = data.widgetTrackingBundle.revisionId,
                                    contentPos = this@KeywordsWidgetBinder.position,
                                    targetElement = TrackingTargets.InShopKeywords
                                )
                            )
                        )
                    }
                }
            }

            // Rows with neither a search text nor a category id are still added, with no label set
            // and no click handler.
            binding.container.addView(itemBinding.root)
        }
    }
}
