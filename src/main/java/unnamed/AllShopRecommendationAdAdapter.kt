/*
 * Binds recommended-ad items to card views in a list, showing a shop logo (or the shop name when
 * no logo loads), rating, item image, name, price and a position-dependent shadow.
 * onCreateViewHolder builds a RecommendAdViewHolder only for the Body view type and leaves other
 * types to SimpleAdapter. onBindViewHolder then calls bind with the item at that position. Clicks
 * go to itemClickListener with the holder's data, which bind refreshes through super.update before
 * anything else.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.allshoprecommendationad.recyclerview.RecommendAdAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible

class AllShopRecommendationAdAdapter :
    SimpleAdapter<RecommendAdAdapterItem>() {

    inner class RecommendAdViewHolder(
        val binding: RecommendItemAdsViewBinding
    ) : BaseAdapter.BaseViewHolder<RecommendAdAdapterItem>(binding.root) {

        init {
            // The lambda is set once per holder and reads the holder's data at click time, so a
            // recycled holder reports the item it was last bound to.
            binding.root.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        fun bind(data: RecommendAdAdapterItem, position: Int) {
            super.update(data)
            val context = binding.root.context
            binding.apply {
                // Each bind resets to logo-visible and name-hidden, because a recycled view may
                // still show the fallback layout from an earlier item.
                recommendItemShopLogo.visible()
                shopImage.gone()
                shopName.gone()
                // The listener is set before the URL: a blank URL calls it at once, which would
                // otherwise reach the previous bind's listener and show the old shop name.
                recommendItemShopLogo.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                        // Falls back to the shop name when no usable logo was loaded
                        if (bitmap == null || bitmap.width <= 1 || bitmap.height <= 1) {
                            // Any bitmap 1 pixel wide or tall, for example 1×1, counts the same as
                            // null.
                            shopName.text = data.item.shopName
                            recommendItemShopLogo.gone()
                            shopImage.visible()
                            shopName.visible()
                        }
                    }
                })
                recommendItemShopLogo.setImageUrl(data.item.shopLogoUrl)

                // A missing rating shows zero stars.
                recommendItemReviewAverage.rating = data.item.reviewAverage?.toFloat() ?: 0f
                // The item image URL is requested at the pixel size of the
                // recommendation_item_image_size dimension.
                recommendItemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        data.item.imageUrl, context.resources.getDimensionPixelSize(R.dimen.recommendation_item_image_size)
                    )
                )
                recommendItemName.text = data.item.itemName

                // A null price and a price of 0 both show the no_price text instead of a formatted
                // price.
                if (data.item.itemPrice == null || data.item.itemPrice == 0) {
                    recommendItemPrice.text = context.resources.getString(R.string.no_price)
                } else {
                    recommendItemPrice.update(
                        price = data.item.itemPrice,
                        hasPriceRange = data.item.hasPriceRange()
                    )
                }

                // Passes position, itemCount and whether a footer exists, so the decorator can
                // choose the shadow for this card's place in the list.
                ItemShadowDecorator.applyShadow(
                    context, rootPaddingView, recommendItemContainer, position, itemCount, this@AllShopRecommendationAdAdapter.hasFooter()
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = RecommendItemAdsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecommendAdViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are not bound here.
        when (holder) {
            is RecommendAdViewHolder -> {
                holder.bind(get(position), position)
            }
        }
    }
}
