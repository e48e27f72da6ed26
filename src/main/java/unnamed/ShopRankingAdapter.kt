/*
 * Shows shop ranking entries in a RecyclerView. Body view types get a RankingViewHolder built from
 * ShopRankingItemBinding, and SimpleAdapter creates every other type. Binding fills only
 * RankingViewHolders, using get(position) and that position. The holder draws image, rank, name
 * and price. It sends overflow-menu and row taps to overflowMenuListener with the bound item and
 * position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.shopranking.recyclerview.ShopRankingAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ShopRankingAdapter : SimpleAdapter<ShopRankingAdapterItem>() {

  interface OverflowMenuListener {
    fun onOverflowMenuClick(
      overflowMenu: View,
      shopRankingListItem: ShopRankingAdapterItem,
      position: Int
    )

    fun onRankingItemClick(shopRankingListItem: ShopRankingAdapterItem, position: Int)
  }

  var overflowMenuListener: OverflowMenuListener? = null
  var rankingItemListener: ItemAdapter.EventListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder: RecyclerView.ViewHolder
    val parsedViewType = SimpleAdapter.ViewType.parse(viewType)
    // Only Body rows use the ranking layout, and every other type keeps SimpleAdapter's holder.
    if (parsedViewType == SimpleAdapter.ViewType.Body) {
      val binding = ShopRankingItemBinding.inflate(LayoutInflater.from(parent.context),
          parent, false)
      holder = RankingViewHolder(binding)
    } else {
      holder = super.onCreateViewHolder(parent, viewType)
    }

    return holder
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Holders from SimpleAdapter are not bound by this method.
    if (holder is RankingViewHolder) {
      holder.bindItem(get(position), position)
    }
  }

  inner class RankingViewHolder(private val binding: ShopRankingItemBinding) :
      BaseAdapter.BaseViewHolder<ShopRankingAdapterItem>(binding.root) {

    init {
      binding.root.onClick {
        itemClickListener?.onItemClick(data)
      }
    }

    fun bindItem(data: ShopRankingAdapterItem?, position: Int) {
      // The base holder stores data before the null check, so update happens even when rankingItem
      // is missing.
      super.update(data)
      val context = binding.root.context
      // With no data or no rankingItem, binding stops here and the views keep their previous
      // content.
      val item = data?.rankingItem ?: return
      val binding = binding
      binding.overflowMenu.visibleElseGone(true)
      binding.overflowMenu.onClick {
        // This position is captured at bind time.
        overflowMenuListener?.onOverflowMenuClick(it, data, position)
      }
      // Clears the recycled view's old image before a new URL or the placeholder is set.
      binding.rankingItemImage.clearImage()
      if (!item.itemImage128.isNullOrEmpty()) {
        val imageSize = context.resources.getDimensionPixelSize(
            R.dimen.horizontal_list_item_image_size)
        // The URL is requested at the horizontal_list_item_image_size dimension, converted to
        // pixels.
        val largeImageUrl = ImageUtil.getImageUrlWithSize(item.itemImage128, imageSize)
        binding.rankingItemImage.setImageUrl(largeImageUrl)
      } else {
        binding.rankingItemImage.setImageResource(R.drawable.ic_no_image)
      }
      binding.tvRanking.text = item.rank.toString()
      binding.tvRankingTitle.text = item.name
      val itemPrice = item.itemPrice
      // A negative price is passed as null, so -1 becomes null while 0 stays 0.
      binding.rankingItemPrice.update(
          if (itemPrice != null && itemPrice < 0) null else itemPrice,
          null, null, null, item.hasPriceRange())
      binding.root.onClick {
        overflowMenuListener?.onRankingItemClick(data, position)
      }
      // The shadow depends on this row's position, the item count and whether a footer exists.
      ItemShadowDecorator.applyShadow(context, binding.rootPaddingView,
          binding.rankingItemContainer, position, itemCount, hasFooter())
    }
  }
}
