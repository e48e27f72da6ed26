/*
 * Fills one shop ranking row from a ShopRankingListItem. It shows the overflow button and picks
 * the card background from the position. It loads a resized image or a placeholder, then sets the
 * rank, name and price text. The overflow button and the whole row both forward taps to the given
 * ClickListener with the item and the position passed in. Each of these views is set again on
 * every call, so a recycled row carries nothing over from its previous item.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.ranking.recyclerview

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ShopRankingItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.ImageUtils

/**
 * ショップランキングの各項目のセットアップ
 */
internal class ShopRankingViewHelper {
    /**
     * 各項目の文字列などを設定する
     */
    fun bind(
        binding: ShopRankingItemBinding,
        data: ShopRankingListItem,
        position: Int,
        clickListener: ShopRankingAdapter.ClickListener?
    ) {
        val context = binding.root.context
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.horizontal_list_item_image_size)

        binding.overflowMenu.run {
            // Shown on every bind, whatever state the recycled view was left in.
            setVisibleOrGone(true)
            setOnClickListener {
                clickListener?.onOverflowClick(it, data, position)
            }
        }

        // Only the first row gets card_left; position 0 gives card_left, and positions 1, 2 and so
        // on give card_center.
        val background = if (position == 0) {
            R.drawable.card_left
        } else {
            R.drawable.card_center
        }

        binding.background.setBackgroundResource(background)

        val imageview = binding.rankingItemImage
        // Cleared first so a recycled view drops the previous item's image before the new source
        // is set.
        imageview.clearImage()
        // 画像URLが未設定または空の場合はNo Image画像を表示する
        if (data.itemImage128?.isEmpty() != false) {
            imageview.setImageResource(R.drawable.ic_noimage)
        } else {
            // Requests the image at the horizontal_list_item_image_size dimension, converted to
            // pixels.
            val imageUrl = ImageUtils.getResizedImageUrl(
                context,
                data.itemImage128,
                imageSize
            )

            imageview.setImageUrl(imageUrl)
        }

        binding.rankText.text = data.rank.toString()
        binding.nameText.text = data.name

        val resources = context.resources

        data.itemPrice.let {
            // Null and zero both show the no_price text. Every other value, negative ones
            // included, is passed to the price format string.
            if (it != null && it != 0) {
                val price = resources.getString(R.string.price_format_with_yen_mark)
                    .format(data.itemPrice)
                val priceSpannable = SpannableString(price)
                // Scales only the last character of the formatted price to 0.6875 of the text
                // size. For a formatted string of length 6, the span runs from index 5 to 6.
                priceSpannable.setSpan(
                    RelativeSizeSpan(0.6875f),
                    priceSpannable.length - 1,
                    priceSpannable.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.priceText.text = priceSpannable
            } else {
                binding.priceText.text = resources.getString(R.string.no_price)
            }
        }

        // Replaces any root listener set earlier, including the one set in the view holder's init.
        binding.root.setOnClickListener {
            clickListener?.onItemClick(data, position)
        }
    }
}
