/*
 * Shows shop category tiles in a grid and opens a tile's url in a web view when it is tapped.
 * bindEvents prepares the RecyclerView with a grid sized to the screen width, margins and the
 * adapter field. subscribe collects item state and feeds the filtered categories into that same
 * adapter together with a new click listener. The adapter is the state both methods share, so the
 * items set in subscribe appear only once bindEvents has attached it.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.shopmedamacategory.recyclerview.ShopMedamaCategoryAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.map
import kotlin.math.floor

class ShopMedamaCategoryViewHelper :
    TrackedItemView<ShopMedamaCategoryBinding>() {

    /**
     * Created once per helper; bindEvents attaches it and subscribe fills it.
     */
    private val adapter = ShopMedamaCategoryAdapter()

    /**
     * Keeps only the categories that have both an id and a url
     */
    private fun filterCategories(shopMedamaData: List<MedamaCategory>?): List<MedamaCategory>? {
        // A null list stays null, so subscribe leaves the adapter untouched; entries with an empty
        // id or url are dropped.
        return shopMedamaData
            ?.filterNotNull()
            ?.filter {
                !it.id.isNullOrEmpty() && !it.url.isNullOrEmpty()
            }
    }

    /**
     * Calculate how many shop medama category items you want on each row (grid layout column count)
     */
    private fun calculateColumnCount(context: Context): Int {
        val itemWidth = context.resources.getDimensionPixelSize(R.dimen.shop_medama_category_size)
        // Uses the real screen width rather than the view's width; for example, a 1080 px screen
        // with 320 px items gives 3.375, which floors to 3 columns.
        return floor(DeviceUtil.getScreenRealSize(context).x / itemWidth.toFloat()).toInt()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val trackingParam: TrackingParam
        get() = transitionTrackingParam {
            // A new param is built on each read, using the page name current at that moment.
            this.targetElement = "shop:${ItemFragmentViewModel.pageName}.Open.ShopTop"
        }

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindEvents(binding: ShopMedamaCategoryBinding, eventTriggerListener: ItemAdapter.EventListener) {
        val context = binding.root.context
        val recyclerView = binding.recyclerView

        // The column count is fixed when binding and is not recalculated when state changes.
        val gridLayoutManager = GridLayoutManager(context, calculateColumnCount(context))

        recyclerView.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_small,
                    true
                )
            )
            adapter = this@ShopMedamaCategoryViewHelper.adapter
        }
    }

    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ShopMedamaCategoryBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // Emissions pass through ifChanged keyed on ItemState::shop before being mapped to the
        // category data.
        subscriptionProvider.collectState { states ->
            states
                .ifChanged(ItemState::shop)
                .map { it.shop.shopMedamaCategoryData }
                .collect {
                    // An empty list after filtering is still passed to setItems, while a null list
                    // skips the whole update.
                    filterCategories(it)?.let { categories ->
                        val categoryItems = categories.map {
                            ShopMedamaCategoryAdapterItem(it)
                        }
                        Logger.d("ShopMedamaCategoryViewHelper => ${categoryItems.size} categories")
                        // The listener is replaced on every emission, so it always uses the
                        // eventTriggerListener from this subscription.
                        adapter.itemClickListener = object :
                                BaseAdapter.ItemClickListener<ShopMedamaCategoryAdapterItem> {
                                override fun onItemClick(item: ShopMedamaCategoryAdapterItem) {
                                    // This check is stricter than filterCategories: a url made
                                    // only of spaces is kept in the grid, but tapping it does
                                    // nothing.
                                    if (!item.category.url.isNullOrBlank()) {
                                        eventTriggerListener.onEvent(
                                            ItemScreenEvent.OpenWebView(
                                                WebViewNavigatorParam(item.category.url),
                                                LinkHandlingMode.WebView,
                                                trackingParam
                                            )
                                        )
                                    }
                                }
                            }
                        // Items are set after the listener so that taps on the new items use it.
                        adapter.setItems(categoryItems)
                    }
                }
        }
    }
}
