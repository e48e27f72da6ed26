/*
 * Shows a shop's categories as a vertical staggered grid whose column count follows the display
 * width, and opens a shop screen when one is tapped. setupBinding installs the layout manager and
 * the helper's single adapter. bind then fills that adapter from the holder's valid category list
 * and attaches a click listener that turns the category URL into an intent through the shop
 * deeplink helper. bind returns early, leaving the grid as it was, when the holder, its shop data
 * or the list is null.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.android.databinding.ShopMedamaCategorySectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.recyclerview.MedamaCategoryItemAdapter
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlin.math.floor

class MedamaCategoryViewHelper :
    BaseViewHelper<ShopMedamaCategorySectionBinding>() {

    /**
     * Created once per helper and shared by setupBinding and bind, so the items set in bind show
     * up in the grid installed earlier.
     */
    private val itemAdapter = MedamaCategoryItemAdapter()

    // Number of 176dp-wide columns that fit into the display width
    private fun calculateColumnCount(context: Context): Int {
        val widthDp = ViewUtils.dpToPx(176.0).toFloat()
        val columnCount = DeviceUtils.getDisplaySize(context).x / widthDp
        // Rounds down, so a 1080px display with 176dp at 3x density (528px) gives 2.04 and thus
        // two columns.
        return floor(columnCount.toDouble()).toFloat().toInt()
    }

    override fun setupBinding(binding: ShopMedamaCategorySectionBinding) {
        super.setupBinding(binding)

        val context = binding.root.context
        val recyclerView = binding.recyclerView
        val columnCount = calculateColumnCount(context)

        recyclerView.layoutManager = StaggeredGridLayoutManager(
            columnCount, StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView.adapter = itemAdapter
    }

    override fun bind(
        binding: ShopMedamaCategorySectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        data: ItemDetailInfoHolder?
    ) {

        val medamaCategoryList = data?.shopInfoData?.medamaCategoryValidList ?: return
        val context = binding.root.context
        // Copies the list into a new ArrayList before passing it to the adapter.
        itemAdapter.setItems(ArrayList(medamaCategoryList))

        itemAdapter.setClickListener(object : BaseAdapter.ItemClickListener<MedamaCategory> {
            override fun onItemClick(item: MedamaCategory) {
                // Null or blank URLs are ignored, and a null builder or intent also ends the click
                // without doing anything.
                if (item.url?.isNotBlank() == true) {
                    val uri = Uri.parse(item.url)

                    ShopDeeplinkHelper.buildShopTopBuilder(uri)?.let {
                        it.build(context)?.let { intent ->
                            context.startActivity(intent)
                        }
                    }
                }
            }
        })
    }

}
