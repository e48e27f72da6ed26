/*
 * Fills a card campaign view from an ItemScreenCardCampaign, and opens the campaign URL in a web
 * view after tracking the click. bindCardCampaign stores the campaign in the lateinit cardInfo, so
 * it must run before openCardUrl, which would otherwise throw on the uninitialized property. Each
 * optional field reaches the view only when it is non-null, and numbers are formatted through
 * string resources by getFormattedString.
 */
package jp.co.valvilio.android.item.cardcampaign

import androidx.annotation.StringRes
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.itemscreen.cardcampaign.ItemScreenCardCampaign
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.legacy.mvp.presenter.BasePresenter
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * Presenter for the overlay card campaign fragment.
 */
class OverlayCardCampaignFragmentPresenter(
    val ratTracker: RatTracker,
    cardCampaignView: CardCampaignView
) :
    BasePresenter<CardCampaignView>(cardCampaignView), RatFullSectionTrackable {
    /**
     * Set only by bindCardCampaign and read by openCardUrl.
     */
    private lateinit var cardInfo: ItemScreenCardCampaign

    /**
     * Bind card campaign.
     */
    fun bindCardCampaign(cardCampaign: ItemScreenCardCampaign) {
        cardInfo = cardCampaign
        view.refresh()

        cardInfo.image?.let { view.showCardImage(it) }
        // The price is converted to Double and then truncated by toInt, so 1980.7 is shown as
        // 1980.
        cardInfo.originalPrice?.apply {
            view.showPrice(
                getFormattedString(
                    R.string.price_format_with_yen_mark_no_space,
                    this.toDouble().toInt()
                )
            )
        }
        // One truncated point value feeds both the label text and the point text.
        cardInfo.point?.toInt()?.apply {
            view.showLabel(
                getFormattedString(
                    R.string.item_detail_card_campaign_overlay_point_format,
                    this
                )
            )
            view.showPoint(getFormattedString(R.string.coupon_format, this))
        }
        cardInfo.discountPrice?.apply {
            view.showDiscount(
                getFormattedString(
                    R.string.price_format_with_yen_mark_no_space,
                    this.toDouble().toInt()
                )
            )
        }
        cardInfo.businessClosedMessage?.apply { view.showClosedMessage(this) }
    }

    /**
     * Open card url.
     */
    fun openCardUrl() {
        // With no URL, nothing is tracked and no web view opens.
        cardInfo.url?.let {
            // Rat
            val ratParam = RatUtils.createElementClickParam(
                view.getContext()!!, this, 0, it, TransitionTrackerParam.TargetElementType.CARD
            )
            ratTracker.track(ratParam)

            // Open web view
            WebViewHelper.openInWebView(view.getContext(), it)
        }
    }

    /**
     * The view must have a context, because the !! throws when getContext returns null.
     */
    fun getFormattedString(@StringRes id: Int, args: Int): String =
        view.getContext()!!.getString(id, args)

    /**
     * sectionId and fullSectionName share the same constant value, while sectionName and
     * fullSectionId are empty.
     */
    override val sectionId: String get() = SECTION_ID
    override val sectionName: String get() = ""

    override val fullSectionId: String get() = ""
    override val fullSectionName: String get() = SECTION_NAME
}

private const val SECTION_ID: String = "cardpromotion"
private const val SECTION_NAME: String = "cardpromotion"
