/*
 * Binds the card campaign section and picks its text and click action from the campaign's
 * `isBusinessHour` flag. `bindView` reads the campaign data from the holder, loads the icon
 * thumbnail, sets the text built by `buildPriceSpan` and installs a click handler that calls
 * `openCampaign`. When the flag is true, the text is the grayed discount wording and a click opens
 * the overlay activity with the data converted by `toCampaign`. Otherwise the text shows points,
 * and a click sends a tracking event through the listener and opens the campaign URL in a web
 * view. The only state the helper keeps is the fixed tracking descriptor `transParam`.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.cardcampaign

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCardCampaignSectionBinding
import jp.co.valvilio.android.item.cardcampaign.OverlayCardCampaignActivity
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.itemscreen.cardcampaign.ItemScreenCardCampaign
import jp.co.valvilio.ichiba.bff.itemx.features.cardcampaign.CardCampaignInfoData
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class CardCampaignViewHelper : BaseViewHelper<ItemCardCampaignSectionBinding>() {

    /**
     * Fixed section identifiers for click tracking: the full section is "normal_item" and the
     * section is "shop". Only the off-hours branch of `openCampaign` uses them.
     */
    private val transParam = object : RatFullSectionTrackable {
        override val fullSectionId: String get() = "normal_item"

        override val fullSectionName: String get() = "normal_item"

        override val sectionId: String get() = "shop"

        override val sectionName: String get() = "shop"
    }

    override fun bindView(
        binding: ItemCardCampaignSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // With no holder or no campaign data, bind returns before touching any view, so the text,
        // image and click listener keep the values from the previous bind.
        val cardCampaignInfoData = data?.cardCampaignInfoData ?: return
        // The icon is loaded only when an icon is present. Otherwise the image view keeps
        // whatever it already shows.
        cardCampaignInfoData.icon?.let { icon ->
            val iconUrl = ImageUtils.buildThumbnailUrl(
                context, icon, context.resources.getDimensionPixelSize(
                    R.dimen.item_detail_card_campaign_controller_image_size
                )
            )
            binding.campaignImage.setImageUrl(iconUrl)
        }
        binding.campaignText.text = buildPriceSpan(context, cardCampaignInfoData)
        // The handler captures this bind's data and listener; a later bind replaces it with its
        // own.
        binding.root.setOnClickListener {
            openCampaign(context, cardCampaignInfoData, listener)
        }
    }

    /**
     * The campaign argument is nullable here, so a null campaign falls to the else branch and
     * formats the point text with a null argument.
     */
    private fun buildPriceSpan(context: Context, cardCampaignInfo: CardCampaignInfoData?): Spannable {
        val builder = SpannableStringBuilder("")
        if (cardCampaignInfo?.isBusinessHour == true) {
            // The builder starts empty, so `marked` is always 0 and the gray span covers the whole
            // text; for example, a 10-char part1 plus a 5-char part2 gives a span from 0 to 15.
            val marked = builder.length
            val part2 = context.getString(R.string.item_detail_card_campaign_discount_part2_format)
            builder.append(
                context.getString(
                    R.string.item_detail_card_campaign_discount_part1_format,
                    cardCampaignInfo.discountPrice?.toInt()
                )
            )
            builder.append(part2)
            // `SPAN_INCLUSIVE_INCLUSIVE` also colors any text inserted later at either end of the
            // span.
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_84)),
                marked, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            builder.append(
                context.getString(
                    R.string.item_detail_card_campaign_point_format,
                    cardCampaignInfo?.point
                )
            )
        }
        return builder
    }

    private fun openCampaign(
        context: Context,
        cardCampaignInfoData: CardCampaignInfoData,
        listener: ItemInfoAdapter.EventTriggerListener?
    ) {
        // This tests the same flag as `buildPriceSpan`, so the action matches the text the user
        // saw.
        if (cardCampaignInfoData.isBusinessHour) {
            context.startActivity(
                OverlayCardCampaignActivity.createIntent(context, cardCampaignInfoData.toCampaign())
            )
        } else {
            // The click param uses index 0, the campaign URL as the target and the CARD element
            // type.
            val tracker =
                RatUtils.createElementClickParam(
                    context,
                    transParam,
                    0,
                    cardCampaignInfoData.url, TransitionTrackerParam.TargetElementType.CARD
                )
            // With a null listener nothing is tracked, but the web view still opens.
            listener?.onEvent(ItemInfoEvent.RatTrack(tracker))
            WebViewHelper.openInWebView(context, cardCampaignInfoData.url)
        }
    }

    /**
     * Copies fields one by one: `img` becomes `image`, `originalPrice` is converted to Double, and
     * `discountPrice` is passed unchanged.
     */
    private fun CardCampaignInfoData.toCampaign(): ItemScreenCardCampaign {
        return ItemScreenCardCampaign().apply {
            url = this@toCampaign.url
            image = this@toCampaign.img
            icon = this@toCampaign.icon
            originalPrice = this@toCampaign.originalPrice?.toDouble()
            point = this@toCampaign.point
            discountPrice = this@toCampaign.discountPrice
            businessClosedMessage = this@toCampaign.businessClosedMessage
            isBusinessHour = this@toCampaign.isBusinessHour
        }
    }
}
