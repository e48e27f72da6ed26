/*
 * Shows up to four category chips for an item and a "see all" button, filled from the item state
 * stream. Each emission in which itemCategory has changed is handled. The chips and the button are
 * built only while the chip container is still empty. Each chip opens a web view for its category
 * URL. The button is shown only when there are more than four categories, and it opens the full
 * category list. Both click paths attach the same transition tracking parameter, built by
 * categoryTrackingParam.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigatorParam
import jp.co.valvilio.ichiba.feature.item.widget.ItemCategoryChipLayout
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ItemCategorySection : TrackedItemView<ItemCategorySectionBinding>() {

    /**
     * Built again on each click. The target element embeds ItemFragmentViewModel.pageName, so the
     * chip clicks and the see-all click report the same target.
     */
    @VisibleForTesting
    fun categoryTrackingParam(): TrackingParam = transitionTrackingParam {
        this.targetElement = "shop:${ItemFragmentViewModel.pageName}.Open.ShopTop"
    }

    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemCategorySectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // ifChanged passes an emission on only when itemCategory differs, so unrelated state
        // updates don't reach this block.
        subscriptionProvider.collectState { states ->
            states.ifChanged { it.itemCategory }.collect { state ->
                val context = binding.root.context
                // A null category list skips the emission and adds nothing. A later emission with
                // a list can still fill the empty container.
                val categories = state.itemCategory.categoryList ?: return@collect

                // Chips are only added once; later emissions leave the container as it is
                if (binding.itemCategoryContainer.childCount < 1) {
                    // With 5 categories the button is visible and 4 chips are shown. With exactly
                    // 4 it is gone.
                    binding.seeAllButton.visibleElseGone(categories.size > 4)
                    binding.seeAllButton.onClick {
                        // Receives the whole list with nulls removed, not only the four chips
                        // shown.
                        val param = ItemCategoryNavigatorParam(
                            categories.filterNotNull(),
                            categoryTrackingParam()
                        )
                        eventTriggerListener.onEvent(ItemScreenEvent.OpenItemCategory(param))
                    }

                    // take(4) returns the whole list when it has fewer than four entries, so 2
                    // categories give 2 chips.
                    categories.take(4).forEach { category ->
                        binding.itemCategoryContainer.addView(
                            ItemCategoryChipLayout(context)
                                .apply {
                                    setText(category?.name)
                                    onClick {
                                        // A null category or URL still gets a chip, but tapping
                                        // that chip sends no event.
                                        category?.url?.let {
                                            val param = WebViewNavigatorParam(
                                                url = it
                                            )
                                            eventTriggerListener.onEvent(
                                                ItemScreenEvent.OpenWebView(param, LinkHandlingMode.Item, categoryTrackingParam())
                                            )
                                        }
                                    }
                                }
                        )
                    }
                }
            }
        }
    }

    companion object
}
