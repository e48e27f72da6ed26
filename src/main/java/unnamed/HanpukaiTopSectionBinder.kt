package unnamed

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.StockDisplayType
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the purchase overlay's top section of a hanpukai item. (The bookmark grid's row binder holds
 * the name ItemViewBinder in this package.)
 */
class HanpukaiTopSectionBinder : TrackedItemView<HanpukaiTopSectionBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: HanpukaiTopSectionBinding, eventTriggerListener: ItemAdapter.EventListener) {
        super.bindEvents(binding, eventTriggerListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: HanpukaiTopSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        binding.actions.bind(eventTriggerListener, subscriptionProvider)
        // Each section has its own collector, so it rebinds only when its own part of the state
        // changes.
        subscriptionProvider.collectState {
            it.ifChanged(ItemState::itemResponse).collect {
                binding.itemTitle.showTextElseGone(it.itemResponse.itemName)
            }
        }
        subscriptionProvider.collectState {
            // Re-runs only when cartImage changes, even though images also feeds the URL below.
            it.ifChanged { state -> state.images.cartImage }.collect {
                // The cart image wins; otherwise the first entry of images is used, and a null
                // images list gives a null image.
                val image = it.images.cartImage?.imageUrl ?: it.images.images?.firstOrNull()
                Logger.d("PurchaseOverlayTopViewHelper => $image")
                binding.itemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        image,
                        ViewUtil.getPreferredImageSize(binding.itemImage)
                    )
                )
            }
        }

        subscriptionProvider.collectState {
            // Stock depends on both the selected SKU and the shipping prefecture, so a change in
            // either re-evaluates it.
            it.ifAnyChanged { itemState -> arrayOf(itemState.sku, itemState.shipping) }.collect {
                val resources = binding.root.context.resources
                val stockDisplayType = it.sku.stockDisplayType(
                    it.sku.selectedSku,
                    it.itemResponse.itemFeatures
                )
                val activeSku = it.sku.variantBySku(it.sku.selectedSku)
                val stock: Int? = activeSku?.quantity
                val stockText: String?

                when {
                    // A stock line appears only once a prefecture is selected; every other
                    // prefecture state takes the no-text path.
                    it.shipping.shippingViewType is PrefectureState.PrefectureSelected -> {
                        when (stockDisplayType) {
                            is StockDisplayType.StockCount -> {
                                stockText =
                                    resources.getString(R.string.subscription_stock, stock)
                                showStock(binding, stockText)
                            }

                            is StockDisplayType.StatusFew -> {
                                stockText =
                                    resources.getString(R.string.item_few_left)
                                showStock(binding, stockText)
                            }

                            is StockDisplayType.Unknown -> {
                                // Unknown display type gives no stock text.
                                showStock(binding)
                            }
                        }
                    }

                    else -> {
                        showStock(binding)
                    }
                }
            }
        }
    }

    /**
     * The null default is what the branches without stock text pass.
     */
    private fun showStock(
        binding: HanpukaiTopSectionBinding,
        stock: String? = null
    ) {
        binding.itemStock.showTextElseGone(stock)
    }
}
