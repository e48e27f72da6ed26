/*
 * Fills one ranking row from a ShopRankingListItem. It picks the card background from the
 * position, loads the item image or a placeholder, writes the rank, name and price, and wires the
 * overflow and row clicks to the given ClickListener. update runs on every bind and rewrites each
 * view it touches, including click listeners, so values and handlers from an earlier item do not
 * carry over to the next one.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.ranking.recyclerview

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopRankingItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.ImageUtils

internal class ShopRankingViewHelper {

    fun update(binding: ShopRankingItemBinding,
               data: ShopRankingListItem,
               position: Int,
               clickListener: ShopRankingAdapter.ClickListener?) {
        val context: Context = binding.root.context
        val res: Resources = context.getResources()
        // This is the target size passed to ImageUtils when building the resized image URL.
        val imageSize = res.getDimensionPixelSize(R.dimen.horizontal_list_item_image_size)

        binding.overflowMenu.setVisibleOrGone(true)
        binding.overflowMenu.setOnClickListener { clickListener?.onOverflowClicked(data, position) }

        // Row 0 gets card_left and every later row gets card_center; for example, position 0 gives
        // card_left and position 3 gives card_center.
        binding.itemContainer.setBackgroundResource(
            if (position == 0) R.drawable.card_left else R.drawable.card_center
        )

        // The image is cleared first so a reused holder does not keep showing the previous item's
        // image.
        binding.rankingItemImage.clearImage()
        if (data.itemImage128.isNullOrEmpty()) {
            binding.rankingItemImage.setImageResource(R.drawable.ic_noimage)
        } else {
            binding.rankingItemImage.setImageUrl(
                ImageUtils.getResizedImageUrl(context, data.itemImage128, imageSize)
            )
        }

        binding.rankingItemRank.text = data.rank.toString()
        binding.rankingItemName.text = data.name

        val resources: Resources = context.resources
        // A missing price and a price of 0 both show the no_price text.
        if (data.itemPrice == null || data.itemPrice == 0) {
            binding.rankingItemPrice.text = resources.getString(R.string.no_price)
        } else {
            val priceText: String = java.lang.String.format(
                resources.getString(R.string.price_format_with_yen_mark),
                data.itemPrice
            )
            val priceBuilder: SpannableString = SpannableString(priceText)
            // Only the last character of the formatted price is shrunk, to 0.6875 of the normal
            // text size.
            priceBuilder.setSpan(RelativeSizeSpan(0.6875f),
                priceBuilder.length - 1,
                priceBuilder.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.rankingItemPrice.text = priceBuilder
        }

        // This replaces the root click listener the holder set in its init, so a row tap calls
        // onItemClicked with the data and position captured at bind time.
        binding.root.setOnClickListener { clickListener?.onItemClicked(data, position) }
    }
}
