/*
 * Fills a ReviewBinding's views from a shop review: the date, the star rating, the author line,
 * the detailed scores, the body and the shop's reply. bindData is the entry point. It ignores
 * items that are not review items and then runs the helper binders in a fixed order. The caller
 * passes in whether the review and the reply are expanded, so this binder holds no expansion
 * state. The exception is the reply callback stored by bindCommonParts, which the reply's
 * read-more action calls later. The review date and the reply date share one date pattern held in
 * the companion.
 */
package unnamed

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.valvilio.ichiba.feature.shop.tab.review.ReviewEvent
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.ReviewSectionAdapter.ReviewEventListener
import jp.co.valvilio.ichiba.feature.shop.tab.review.recyclerview.SectionItem
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewShopRating
import jp.co.valvilio.ichiba.framework.api.bff.shop.review.ShopReview
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.ui.widget.ReadMoreTextView
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter.DateType
import jp.co.valvilio.lib.extensions.setTextWithReadMore
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopReviewItemBinder : ReviewItemBinder<ReviewBinding>() {
    /**
     * Set in bindCommonParts and read only when the collapsed shop reply's read-more is tapped; if
     * it is still null at that point, the expansion is not reported.
     */
    private var shopReplyExpandedCallback: (() -> Unit)? = null

    /**
     * A null regTime yields an empty string, so the date view is always overwritten rather than
     * left with the previous review's text.
     */
    private val ShopReview.formattedRegTime: String
        @IgnoreTestReportGenerated(reason = "It is UI related")
        get() = regTime?.let { DateTimeFormatter(it, DateType.SERVER_TIME, dateFormat).format() }.orEmpty()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindCommonParts(
        binder: ReviewBinding,
        eventTriggerListener: ReviewEventListener,
        onUserReviewExpanded: (() -> Unit)?,
        onShopReplyExpanded: (() -> Unit)?
    ) {
        super.bindCommonParts(binder, eventTriggerListener, onUserReviewExpanded, onShopReplyExpanded)

        // Kept in a field rather than captured here because the reply's read-more lambda is built
        // later in bindShopReply and invokes whichever callback was stored last.
        shopReplyExpandedCallback = onShopReplyExpanded
        // This listener covers only the user review body; expansion of the shop reply is reported
        // through the setTextWithReadMore callback in bindShopReply instead.
        binder.reviewBody.setReadMoreTextListener(object : ReadMoreTextView.ReadMoreTextListener {
            override fun onReadMoreAppeared() {
                // do nothing
            }

            override fun onReadMoreClicked() {
                onUserReviewExpanded?.invoke()
            }
        })
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindEvaluation(binder: ReviewBinding, review: ShopReview) = with(binder) {
        // An invalid detailed evaluation hides the whole block; the score views are not cleared,
        // only hidden.
        if (!review.hasValidDetailedEvaluation()) {
            detailedEvaluationLayout.visibleElseGone(false)
        } else {
            detailedEvaluationLayout.visibleElseGone(true)
            assortmentScore.text = review.getEvaluationScore(ReviewShopRating.AssortmentRating)
            deliveryScore.text = review.getEvaluationScore(ReviewShopRating.DeliveryRating)
            paymentMethodScore.text = review.getEvaluationScore(ReviewShopRating.PaymentMethodRating)
            informationScore.text = review.getEvaluationScore(ReviewShopRating.InformationRating)
            packagingScore.text = review.getEvaluationScore(ReviewShopRating.PackagingRating)
            communicationScore.text = review.getEvaluationScore(ReviewShopRating.CommunicationRating)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindBody(binder: ReviewBinding, review: ShopReview, isUserReviewExpanded: Boolean) = with(binder) {
        reviewBody.text = review.body

        // Both branches set the expansion state explicitly, so a reused binding never keeps the
        // previous review's expanded or collapsed state.
        if (isUserReviewExpanded) {
            reviewBody.setTextExpanded(true)
        } else {
            reviewBody.setTextExpanded(false)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindAuthorInfo(context: Context, binder: ReviewBinding, review: ShopReview) = with(binder) {
        // A null gender falls back to Gender.Unknown; buildDisplayName returns a pair that is
        // split into the nickname and the buyer info text.
        val (nickname, info) = BuyerDisplayName.buildDisplayName(
            context = context,
            nickname = review.nickname,
            gender = review.getGender() ?: Gender.Unknown,
            ageDisplay = review.ageDisplay
        )
        nicknameText.text = nickname
        buyerInfoText.text = info
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindShopReply(
        binder: ReviewBinding,
        review: ShopReview,
        isShopReplyExpanded: Boolean,
        eventTriggerListener: ReviewEventListener
    ) = with(binder) {
        // Without a reply, the whole reply section is hidden and none of its child views are
        // updated.
        if (review.hasShopReply()) {
            shopReplyLayout.shopInquiryButton.onClick {
                eventTriggerListener.onReviewEvent(ReviewEvent.OpenUrl(review.shopInquiryUrl))
            }
            // A null update date shows an empty string, formatted with the same shared pattern as
            // the review date.
            shopReplyLayout.shopReplyDate.text = review.shopReplyUpdateDate?.let {
                DateTimeFormatter(it, DateType.SERVER_TIME, dateFormat).format()
            }.orEmpty()

            // When expanded, the full reply and the inquiry button are shown. When collapsed, the
            // button is hidden and the text is truncated with read-more. Tapping read-more
            // restores the full text, shows the button and reports the expansion through the
            // stored callback. A null reply while collapsed leaves the text view untouched.
            if (isShopReplyExpanded) {
                shopReplyLayout.shopReplyText.text = review.shopReply
                shopReplyLayout.shopInquiryButton.visibleElseGone(true)
            } else {
                shopReplyLayout.shopInquiryButton.visibleElseGone(false)
                review.shopReply?.let { reply ->
                    shopReplyLayout.shopReplyText.setTextWithReadMore(reply, onReadMoreCallback = {
                        shopReplyLayout.shopReplyText.text = reply
                        shopReplyLayout.shopInquiryButton.visibleElseGone(true)
                        shopReplyExpandedCallback?.invoke()
                    })
                }
            }
            shopReplyLayout.root.visibleElseGone(true)
        } else {
            shopReplyLayout.root.visibleElseGone(false)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(binder: ReviewBinding,
                         eventTriggerListener: ReviewEventListener,
                         item: SectionItem?,
                         isUserReviewExpanded: Boolean,
                         isShopReplyExpanded: Boolean) {

        // Null items and items of any other type return early, leaving every view as it was.
        if (item !is SectionItem.ReviewItem) return
        val context = binder.root.context
        val review = item.review.shopReview
        binder.reviewDate.text = review.formattedRegTime
        // A userEvaluation of "4.5" gives 4.5 stars, while a null or unparsable value such as
        // "abc" gives 0.
        binder.ratingBar.rating = review.userEvaluation?.toFloatOrNull() ?: 0f
        bindAuthorInfo(context, binder, review)
        bindEvaluation(binder, review)
        bindBody(binder, review, isUserReviewExpanded)
        bindShopReply(binder, review, isShopReplyExpanded, eventTriggerListener)
    }

    private companion object {
        /**
         * A single instance is shared by every binder and passed to DateTimeFormatter for both
         * dates; Locale.ENGLISH keeps the output independent of the device locale.
         */
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
    }
}
