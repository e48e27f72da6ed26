/*
 * Fills one review row: the reviewer name and profile line, the star rating, the detailed shop
 * scores, the dates, the body and an optional shop reply with its inquiry link. bindExpand caps
 * the body and the reply at 5 and 3 lines and adds pre-draw listeners. While the capped text is
 * ellipsized, these listeners call the given callbacks and show the expand buttons. bind restores
 * buttons and caps from the flags it receives. An expand click lifts the cap and hides its button;
 * for the reply it also reveals the inquiry button.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review.sections.review

import android.content.Context
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopReviewBinding
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.type.ReviewShopRanking
import jp.co.valvilio.ichiba.bff.shop.features.review.ShopReview
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.review.shop.recyclerview.ReviewShopViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.review.recyclerview.ReviewSectionsAdapter
import jp.co.valvilio.ichiba.shop.top.carea.review.sections.ReviewBaseViewHelper
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.hasEllipsis
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.webview.main.WebViewParams

class ReviewViewHelper : ReviewBaseViewHelper<ItemShopReviewBinding>() {

    override fun bind(
        binding: ItemShopReviewBinding,
        eventTriggerListener: ReviewSectionsAdapter.EventTriggerListener,
        data: ReviewListAdapterItem,
        isReviewExpandable: Boolean,
        isShopReplyExpandable: Boolean
    ) {
        // Items other than Review leave the views untouched.
        val review = (data as? ReviewListAdapterItem.Review)?.review ?: return

        // A null or empty nickname falls back to the generic buyer string.
        binding.nickname.text = if (review.nickname.isNullOrEmpty()) { binding.root.context.getString(R.string.buyer) } else { review.nickname }
        // buildUserInfo gives null when the profile is incomplete, and that result goes straight
        // to setTextAndVisible.
        setTextAndVisible(binding.ageSex, buildUserInfo(binding.root.context, review))
        // A missing evaluation shows as zero stars and a 0.0 rating text, so the two views stay in
        // step.
        binding.userRating.rating = review.userEvaluation?.toFloat() ?: 0f
        binding.ratingText.text = binding.root.context.getString(R.string.reviews_rating_text, review.userEvaluation?.toDouble() ?: .0)
        bindEvaluation(binding, review)
        // A null registration time sets an empty string, so a recycled row keeps no date from an
        // earlier review.
        binding.regTime.text = review.regTime?.let {
            IchibaDateTime(it, DateType.isoDateTime, dateFormat).formatDefault()
        } ?: ""
        binding.reviewBody.text = review.body
        // The button and the 5-line cap follow the caller's flag on every bind, so a recycled row
        // keeps no state from an earlier review.
        binding.userReviewExpandButton.setVisibleOrGone(isReviewExpandable)

        if (isReviewExpandable) {
            binding.reviewBody.maxLines = 5
        }

        // Without a shop reply, the whole comment container is hidden.
        if (review.hasShopReply()) {
            val shopReply = binding.shopReplyUpdateDate
            shopReply.text = review.shopReplyUpdateDate?.let {
                IchibaDateTime(
                    it,
                    DateType.isoDateTime,
                    ReviewShopViewHelper.getDateFormat()
                ).formatDefault()
            } ?: ""
            binding.shopReply.text = review.shopReply
            // A reply with an inquiry URL gets the expand button even when it is short. The
            // inquiry button appears only through that button's click.
            binding.shopReplyExpandButton.setVisibleOrGone(isShopReplyExpandable || review.shopInquiryUrl != null)

            if (isShopReplyExpandable || review.shopInquiryUrl != null) {
                binding.shopReply.maxLines = 3
            }

            // The inquiry button stays hidden until the shop reply is expanded
            binding.shopInquiryButton.gone()
            // The listener captures this review, so each bind replaces it with the current row's
            // URL.
            binding.shopInquiryButton.setOnClickListener {
                onShopInquiryClick(review, binding, it)
            }

            binding.shopCommentContainer.show()
        } else {
            binding.shopCommentContainer.gone()
        }
    }

    /**
     * Returns null unless the nickname, the age and a known gender are all present. For a
     * purchasing customer the result is the buyer label, " | ", then the age string, a space and
     * the gender string. Otherwise the buyer label and separator are left out.
     */
    fun buildUserInfo(
        context: Context,
        review: ShopReview
    ): String? {
        if (review.nickname.isNullOrBlank() ||
            review.age.isNullOrBlank() ||
            review.getGender() == Gender.Unknown
        ) {
            return null
        }

        return buildString {
            if (review.isPurchasingCustomer()) {
                append(context.getString(R.string.reviews_user_buyer))
                append(" | ")
            }

            append(
                context.getString(
                    R.string.reviews_user_age,
                    review.age ?: ""
                )
            )

            append(" ")

            append(context.getString(review.getGender().stringResId))
        }
    }

    /**
     * Sets the same caps as bind, so the pre-draw checks measure the text at its collapsed height.
     * Each listener returns true, so drawing is never cancelled.
     */
    override fun bindExpand(
        binding: ItemShopReviewBinding,
        onReviewExpandable: () -> Unit,
        onShopReplyExpandable: () -> Unit
    ) {
        binding.reviewBody.maxLines = 5
        binding.reviewBody.viewTreeObserver.addOnPreDrawListener {
            onReviewBodyPreDraw(binding, onReviewExpandable)
        }

        binding.shopReply.maxLines = 3
        binding.shopReply.viewTreeObserver.addOnPreDrawListener {
            onShopReplyPreDraw(binding, onShopReplyExpandable)
        }

        binding.userReviewExpandButton.setOnClickListener {
            onUserReviewExpandClick(binding, it)
        }

        binding.shopReplyExpandButton.setOnClickListener {
            onShopReplyExpandClick(binding, it)
        }
    }

    private fun bindEvaluation(
        binding: ItemShopReviewBinding,
        review: ShopReview
    ) {
        // The six shop scores are filled only when hasValidDetailedEvaluation holds; otherwise the
        // container is hidden and no score text is set.
        val detailedEvaluationContainer = binding.evaluationContainer
        if (!review.hasValidDetailedEvaluation()) {
            detailedEvaluationContainer.gone()
            return
        }

        detailedEvaluationContainer.show()

        binding.assortmentRating.text =
            review.getEvaluationScore(ReviewShopRanking.AssortmentRating)
        binding.deliveryRating.text =
            review.getEvaluationScore(ReviewShopRanking.DeliveryRating)
        binding.paymentRating.text =
            review.getEvaluationScore(ReviewShopRanking.PaymentMethodRating)
        binding.informationRating.text =
            review.getEvaluationScore(ReviewShopRanking.InformationRating)
        binding.packagingRating.text =
            review.getEvaluationScore(ReviewShopRanking.PackagingRating)
        binding.communicationRating.text =
            review.getEvaluationScore(ReviewShopRanking.CommunicationRating)
    }

    private companion object {

        /**
         * Shared by every row, with Locale.ENGLISH so the result does not follow the device
         * locale.
         */
        @Suppress("ObjectPropertyNaming")
        private val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)

        // Shows the expand button once the review body is cut off by its line limit
        private fun onReviewBodyPreDraw(
            binding: ItemShopReviewBinding,
            onReviewExpandable: () -> Unit
        ): Boolean {
            // Runs before every draw, so the callback can fire many times while the body stays
            // ellipsized.
            val reviewBody = binding.reviewBody
            if (reviewBody.hasEllipsis()) {
                onReviewExpandable()
                binding.userReviewExpandButton.show()
            }
            return true
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onUserReviewExpandClick(
            binding: ItemShopReviewBinding,
            view: View
        ) {
            // Lifting the cap to Integer.MAX_VALUE shows the full body, and the button is hidden
            // since nothing is left to expand.
            binding.collapseReview()
        }

        // Shows the expand button once the shop reply is cut off by its line limit
        private fun onShopReplyPreDraw(
            binding: ItemShopReviewBinding,
            onShopReplyExpandable: () -> Unit
        ): Boolean {
            // Like the body check, this repeats on each draw while the reply stays ellipsized.
            val shopReply = binding.shopReply
            if (shopReply.hasEllipsis()) {
                onShopReplyExpandable()
                binding.shopReplyExpandButton.show()
            }
            return true
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onShopReplyExpandClick(
            binding: ItemShopReviewBinding,
            view: View
        ) {
            binding.collapseShopReply()
        }

        private fun ItemShopReviewBinding.collapseShopReply() {
            shopReplyExpandButton.gone()
            shopReply.maxLines = Integer.MAX_VALUE
            // The only place the inquiry button is shown, so it appears only after the full reply
            // is revealed.
            shopInquiryButton.show()
        }

        private fun ItemShopReviewBinding.collapseReview() {
            userReviewExpandButton.gone()
            reviewBody.maxLines = Integer.MAX_VALUE
        }

        private fun onShopInquiryClick(
            review: ShopReview,
            binding: ItemShopReviewBinding,
            view: View
        ) {
            // Taps that SystemUiUtils judges a double click are dropped, and a null URL opens
            // nothing.
            if (!SystemUiUtils.isDoubleClick()) {
                review.shopInquiryUrl?.let { shopInquiryUrl ->
                    WebViewParams.Builder()
                        .setUrl(shopInquiryUrl)
                        .startActivity(binding.root.context)
                }
            }
        }
    }
}
