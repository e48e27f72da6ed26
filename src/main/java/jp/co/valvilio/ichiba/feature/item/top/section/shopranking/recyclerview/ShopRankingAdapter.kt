/*
 * Binds shop ranking entries to rows of a horizontal list. onCreateViewHolder inflates a
 * ShopRankingItemBinding only for the Body view type and leaves every other type to SimpleAdapter,
 * and onBindViewHolder then fills only those item holders. Each bound row shows rank, name, image
 * and price. Taps on the row and on its overflow menu go to clickListener with the entry and its
 * adapter position.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.shopranking.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.top.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DimenResources
import unnamed.DrawableRes
import unnamed.HorizontalListPaddingHelper
import unnamed.ShopRankingItemBinding
import unnamed.ShopRankingUiModel
import unnamed.StringResources

@IgnoreTestReportGenerated
internal class ShopRankingAdapter : SimpleAdapter<ShopRankingUiModel>() {

    /**
     * Read when a tap happens rather than at bind time, so it can be assigned or cleared after
     * rows are already bound.
     */
    var clickListener: ClickListener? = null

    var eventTriggerListener: ItemAdapter.EventTriggerListener? = null

    /**
     * Holders not created as ItemViewHolder, such as those SimpleAdapter builds for non-Body
     * types, fail the safe cast and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.bind(get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = ShopRankingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    @IgnoreTestReportGenerated
    private inner class ItemViewHolder(
        private val binding: ShopRankingItemBinding
    ) : BaseAdapter.BaseViewHolder<ShopRankingUiModel>(binding.root) {

        fun bind(data: ShopRankingUiModel?, position: Int) {
            super.update(data)
            val context = binding.root.context
            // With no data or no item, bind returns after super.update and before any view is set,
            // so a recycled row keeps whatever the previous entry put in its views.
            data ?: return
            val item = data.item ?: return

            // The overflow menu is made visible on every bind, and its tap passes the tapped menu
            // view along with this entry and position.
            binding.overflowMenu.apply {
                visibleElseGone(true)
                onClick {
                    clickListener?.onCommonPopClick(it, data, position)
                }
            }

            binding.rankingItemImage.run {
                // The old image is cleared first so a reused row does not show the earlier entry's
                // picture. With no large image URL a placeholder drawable is used; otherwise the
                // URL is sized to the horizontal-list image dimension in pixels.
                clearImage()
                if (item.itemImageLarge.isNullOrEmpty()) {
                    setImageResource(DrawableRes.ic_no_image)
                } else {
                    val size = context.resources
                        .getDimensionPixelSize(DimenResources.horizontal_list_item_image_size)
                    val url = ImageUtil.getImageUrlWithSize(item.itemImageLarge, size)

                    setImageUrl(url)
                }
            }
            binding.rank.text = item.rank.toString()
            binding.name.text = item.name

            val resources = context.resources
            // A missing price and a price of 0 both show the no_price text; any other value is
            // formatted by PriceUtil.
            item.itemPrice?.let {
                binding.price.text = if (it == 0) {
                    resources.getString(StringResources.no_price)
                } else {
                    PriceUtil.formatPrice(binding.root.context, item.itemPrice ?: 0, true, 0.6875f)
                }
            } ?: run {
                binding.price.text = resources.getString(StringResources.no_price)
            }

            // The row click handler is set again on each bind, capturing this entry's data and
            // position.
            binding.root.onClick { clickListener?.onItemCLick(data, position) }

            // Padding depends on where the row sits, using its position, the adapter's itemCount
            // and whether a footer exists, so it is recomputed on every bind.
            HorizontalListPaddingHelper.setItemPadding(
                context,
                binding.rootPaddingView,
                binding.rankingItemContainer,
                position,
                itemCount,
                hasFooter()
            )
        }

        init {
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }
    }

    /**
     * Click Listener for capturing different Ranking click events
     */
    interface ClickListener {
        fun onItemCLick(shopRankingListItem: ShopRankingUiModel, position: Int)

        fun onCommonPopClick(
            overflowMenu: View,
            shopRankingListItem: ShopRankingUiModel,
            position: Int
        )
    }
}
