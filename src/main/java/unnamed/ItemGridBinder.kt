/*
 * Fills one grid cell of the search results from a search item. bindItem sets the name, price,
 * image and sale labels. bindShipping styles the shipping label, and bindRating shows the review
 * stars. bind runs these together with the inherited point and coupon binders, then wires the cell
 * click. Each step writes only to the views of the binding it is given.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListState
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ItemGridBinder : SearchItemPointBinder<GridItemBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItem(binding: GridItemBinding, data: ShopItemListItem.SearchItem) {
        // Populate default values
        val searchResult = data.item
        val resources = binding.root.context.resources
        // A missing price becomes 0, which the branch below renders as a single dash instead of a
        // price.
        val price = searchResult.price ?: 0
        // Requests the first image at the pixel size of the grid image dimension; with no images
        // the URL argument is null.
        val imageUrlWithParam =
            ImageUtil.getImageUrlWithSize(
                searchResult.images?.firstOrNull()?.url,
                resources.getDimensionPixelSize(R.dimen.search_result_grid_image_size),
            )

        binding.itemName.text = searchResult.name
        if (price > 0) {
            binding.itemPrice.update(
                price = price,
                hasPriceRange = searchResult.hasPriceRange(),
            )
        } else {
            binding.itemPrice.showTextElseGone("-")
        }

        binding.itemImage.setImageUrl(imageUrlWithParam)
        // Both labels show only on an explicit true, so a null flag or a missing sale leaves them
        // gone.
        binding.soldOutLabel.visibleElseGone(searchResult.isSoldOut == true)
        binding.beforeSalesPeriodLabel.visibleElseGone(searchResult.sale?.isBeforeSalesPeriod() == true)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindRating(binding: GridItemBinding, data: ShopItemListItem.SearchItem) {
        // Populate default values
        val rating = data.item.review?.score?.toFloat() ?: 0F

        // Set Results
        binding.ratingBar.apply {
            // A missing review or score gives a 0 rating, and the bar is made visible either way.
            this.rating = rating
            visibility = View.VISIBLE
            onClick(null)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindShipping(shippingLabel: TextView, data: ShopItemListItem.SearchItem) {
        // A null price is not free and counts as different shipping through the ?: true default,
        // so it shows the generic fees text. For example, 0 gives free shipping, 150000 gives the
        // generic text, and 500 gives the yen-formatted 500.
        val shippingPrice = data.item.shipping?.price
        val isFreeShipping = shippingPrice == 0
        val isDifferentShipping = shippingPrice?.let { it > 100_000 } ?: true

        // Visibility, background, typeface, colour and padding are reset first because only the
        // free branch sets red bold text. Without this, a label bound again for another item would
        // keep that styling.
        shippingLabel.visibility = View.VISIBLE
        shippingLabel.background = null
        shippingLabel.setTypeface(Typeface.DEFAULT)
        shippingLabel.setTextColor(
            ContextCompat.getColor(
                shippingLabel.context,
                R.color.color_9c9c9c,
            ),
        )
        shippingLabel.setPadding(0, 0, 0, 0)

        if (isFreeShipping) {
            shippingLabel.setTextColor(ContextCompat.getColor(shippingLabel.context, R.color.rakuten_red))
            shippingLabel.setText(R.string.free_shipping)
            shippingLabel.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (isDifferentShipping) {
            shippingLabel.text =
                shippingLabel.resources.getString(R.string.search_result_shipping_fees)
        } else {
            shippingLabel.text = shippingLabel.resources.getString(
                R.string.search_result_shipping_info,
                shippingLabel.resources.getString(R.string.price_format_with_yen_mark_no_space, shippingPrice),
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: GridItemBinding,
        trackingRepository: TrackingRepository?,
        listener: ShopItemListAdapter.EventListener?,
        viewMode: ViewMode,
        data: ShopItemListItem,
    ) {
        if (data !is ShopItemListItem.SearchItem) return

        bindItem(binding, data)
        bindShipping(binding.freeShipping, data)
        bindPointInfo(binding.pointRate, binding.pointHttCard, data)
        bindCouponLabel(binding.couponLabel, data)
        bindRating(binding, data)

        binding.root.onClick {
            listener?.onEvent(ShopItemListState.Loaded(data))
        }
    }
}
