/*
 * Shows recommended items in a RecyclerView. Body view types get a dedicated holder that fills in
 * the shop logo, rating, image, name, price and a position-dependent shadow. Other view types are
 * created by the base adapter and get no binding in this override. Shop logo URLs are built from
 * the shop code taken from each item's URL.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class RecommendationAdapter : SimpleAdapter<RecommendAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than Body falls through to the base adapter's holder creation.
        return if (ViewType.parse(viewType) == ViewType.Body) {
            RecommendationViewHolder(
                ItemRecommendationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendationViewHolder)
            holder.bind(get(position), position)
    }

    /**
     * Returns null for a null code, or when URL building throws; in that case the exception is
     * logged, not propagated.
     */
    fun createShopLogoUrl(shopCode: String?): String? {
        return shopCode?.let {
            try {
                ShopImageUtil.createShopImageUrl(
                    "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo2.jpg?_ex=%2\$dx%3\$d",
                    it
                )
            } catch (e: Exception) {
                Logger.e(e)
                return@let null
            }
        }
    }

    inner class RecommendationViewHolder(val binding: ItemRecommendationBinding) :
        BaseAdapter.BaseViewHolder<RecommendAdapterItem>(binding.root) {

        init {
            // Reads data when the click happens, so it reports the item from the holder's latest
            // update.
            binding.root.onClick { itemClickListener?.onItemClick(data) }
        }

        fun bind(data: RecommendAdapterItem, position: Int) {
            // Hands the item to the base holder before the views are filled.
            super.update(data)
            val context = binding.root.context

            with(binding) {
                recommendItemShopLogo.setImageUrl(
                    createShopLogoUrl(
                        ShopUtil.getShopCodeFromItemUrl(data.item.itemUrl) ?: ""
                    )
                )
                // A null review average is shown as zero stars.
                ratingBar.rating = data.item.reviewAverage?.toFloat() ?: 0f
                recommendItemImage.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        data.item.imageUrl,
                        context.resources.getDimensionPixelSize(R.dimen.recommendation_item_image_size)
                    )
                )
                itemName.text = data.item.itemName
                // A price of null or 0 shows the no-price text; any other price is rendered with
                // the item's price-range flag.
                if (data.item.itemPrice == null || data.item.itemPrice == 0) {
                    recommendItemPrice.text = context.resources.getString(StringResourceIds10.no_price)
                } else {
                    recommendItemPrice.update(data.item.itemPrice!!, hasPriceRange = data.item.hasPriceRange())
                }
                // The shadow depends on this row's position, the adapter's itemCount and
                // hasFooter(), so it reflects the list size only as of the last bind.
                ItemShadowDecorator.applyShadow(
                    context,
                    rootPaddingView,
                    recommendItemContainer,
                    position,
                    itemCount,
                    hasFooter()
                )
            }

        }
    }
}
