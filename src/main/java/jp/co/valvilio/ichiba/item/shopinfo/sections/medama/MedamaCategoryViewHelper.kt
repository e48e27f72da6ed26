/*
 * Shows the shop's medama categories in a vertical staggered grid and opens a tapped category's
 * URL in a web view. When a binding is supplied, the grid gets a span count sized to the screen
 * width and the one itemAdapter that this helper owns. Each bind then hands that adapter the
 * holder's valid list and sets a new click listener. The listener captures the holder, so each tap
 * reads the shop and item ids held on it at tap time and passes them to MedamaCategoryUtil for
 * tracking.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.medama

import android.content.Context
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.android.databinding.ShopMedamaCategorySectionBinding
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview.MedamaCategoryItemAdapter
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class MedamaCategoryViewHelper : BaseViewHelper<ShopMedamaCategorySectionBinding>() {
    /**
     * Created once with the helper and reused by every bind that has data.
     */
    val itemAdapter = MedamaCategoryItemAdapter()

    override fun requireBinding(binding: ShopMedamaCategorySectionBinding) {
        super.requireBinding(binding)

        val context = binding.root.context
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(
                calculateSpanCount(context),
                StaggeredGridLayoutManager.VERTICAL
            )
        binding.recyclerView.adapter = itemAdapter
    }

    override fun bind(
        binding: ShopMedamaCategorySectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {
        val medamaCategoryList = holder?.shopInfoData?.medamaCategoryValidList
        // If there is no holder or no valid list, nothing is touched, and the adapter keeps its
        // earlier items and listener.
        if (holder != null && medamaCategoryList != null) {
            val context = binding.root.context
            // The adapter gets a new ArrayList copy, not the holder's own list.
            itemAdapter.setItems(ArrayList(medamaCategoryList))
            itemAdapter.clickListener = object : BaseAdapter.ItemClickListener<MedamaCategory> {
                override fun onItemClick(item: MedamaCategory) {
                    val url = item.url
                    // A tap on a category whose URL is null or blank does nothing.
                    if (url != null && url.isNotBlank()) {
                        val shopId = holder.shopInfoData?.shopId
                        val itemId = holder.itemInfoData?.itemId
                        RatConstants.value = "shop:shop_top"
                        context.startActivity(
                            WebViewParams.Builder()
                                .setUrl(item.url)
                                .setTransitionParam(
                                    MedamaCategoryUtil.buildTrackerParam(
                                        itemId,
                                        shopId,
                                        item.url
                                    )
                                )
                                .createIntent(
                                    context,
                                    WebViewActivity::class.java
                                )
                        )
                    }
                }
            }
        }
    }

    // Number of 176dp-wide columns that fit into the screen width.
    fun calculateSpanCount(context: Context): Int {
        val maxWidth = ViewUtils.dpToPx(176.0).toFloat()
        // The ratio is floored. For example, a 1080px-wide screen where 176dp is 528px gives about
        // 2.04, so 2 columns.
        return Math.floor((DeviceUtils.getScreenSize(context).x / maxWidth).toDouble()).toInt()
    }
}
