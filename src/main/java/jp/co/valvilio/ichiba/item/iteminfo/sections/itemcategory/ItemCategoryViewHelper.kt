/*
 * Renders the item page's category section as up to four tappable chips, plus a subtitle, shown
 * only when there are more than four categories, that asks the host listener to open the full
 * category screen. bindView stores the info holder and binding, and openShopTop later reads them
 * for the context and shop fields, so shop navigation depends on an earlier bind. Chip taps and a
 * category URL returned from the detail screen through handleActivityResult both end in
 * openShopTop, which launches the shop top page.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.common.view.ItemCategoryChipLayout
import jp.co.valvilio.android.databinding.ItemCategorySectionBinding
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ITEM_CATEGORY_DATA_EXTRA_KEY
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ITEM_CATEGORY_RESULT_CODE
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class ItemCategoryViewHelper : BaseViewHelper<ItemCategorySectionBinding>() {

    private var detailHolder: ItemDetailInfoHolder? = null
    private var binding: ItemCategorySectionBinding? = null

    override fun bindView(
        binding: ItemCategorySectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        // These are stored before any early return below, so openShopTop can still find the
        // context and shop data when this bind finds no categories.
        detailHolder = data
        this.binding = binding
        val context = binding.root.context
        val itemInfo = data?.responseData?.body?.itemInfo
        val shopInfo = data?.responseData?.body?.shopInfo
        val categoryList = itemInfo?.data?.categoryList ?: return

        // Chips were already added on a previous bind
        if (binding.chipGroup.childCount >= 1) {
            // Returning here also keeps the subtitle click listener set by the first bind, which
            // still holds that bind's category list.
            return
        }

        // For example, six categories show the subtitle and four chips, while three categories
        // hide it and add three chips.
        binding.subtitleText.setVisibleOrGone(categoryList.size > 4)
        binding.subtitleText.setOnClickListener {
            // The event carries every non-null category, not only the four shown as chips.
            listener?.onEvent(
                ItemInfoEvent.OpenItemCategoryDetail(
                    categoryList.filterNotNull(),
                    shopInfo?.data?.shopId,
                    itemInfo?.data?.itemId
                )
            )
        }

        categoryList.take(4).forEach { item ->
            val itemCategoryChipLayout = ItemCategoryChipLayout(context).apply {
                setText(item?.name)
                setOnClickListener {
                    // A null category, or one without a URL, gives a chip that does nothing when
                    // tapped.
                    item?.url?.let { openShopTop(it) }
                }
            }

            binding.chipGroup.addView(itemCategoryChipLayout)
        }
    }

    @VisibleForTesting
    fun openShopTop(url: String) {
        val context = binding?.root?.context
        val data = detailHolder?.shopInfoData
        // If the URL yields no shop top builder, the call is null and nothing opens. The return
        // inside run exits openShopTop itself, so a missing binding also opens nothing.
        ShopDeeplinkHelper.buildShopTopBuilder(Uri.parse(url))?.run {
            if (context == null) return
            // The shop id is widened from Int to Long and stays null when absent.
            val builder = setShopId(data?.shopId?.toLong())
                .setShopName(data?.shopName)
                .setShopUrl(url)
                .setMigrated(data?.shopTopMigration?.isShopTopMigrated)
                .setRequiresMigrationCheck(false)

            val eventParams = TransitionTrackerParam()
            // The prefix is whatever RatConstants.value last held.
            // ItemCategoryDetailViewModel.trackPageView overwrites it, so after a visit to the
            // detail screen it reflects that page.
            eventParams.targetElement = "${RatConstants.value}.Open.ShopTop"
            context.startActivity(builder.setTrackerParam(eventParams).build(context))
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for this request code opens anything. The detail screen's up button
        // returns RESULT_CANCELED, so that case is ignored.
        if (requestCode == ITEM_CATEGORY_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            val categoryUrl = data?.extras?.getString(ITEM_CATEGORY_DATA_EXTRA_KEY)
            categoryUrl?.let { openShopTop(it) }
        }
    }

    companion object
}
