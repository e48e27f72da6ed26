/*
 * Binds one shop-review row and decides after layout whether the review body and the shop's reply
 * are clipped behind an expand button. initialize wires the click handlers, the horizontal media
 * list and two pre-draw listeners, which live only while the row is attached. update is then
 * called for each review shown. It first opens both texts to unlimited lines and may raise a
 * pending flag, and the next pre-draw reads the real line count, clears the flag and either leaves
 * the text open or clips it. The caller holds the expanded state: it receives the toggle callbacks
 * and passes the flags back into update.
 */
package jp.co.valvilio.ichiba.review.shop.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataEvaluationDetails
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.tracking.Tracker
import jp.co.valvilio.android.databinding.ItemReviewShopListBinding
import jp.co.valvilio.ichiba.api.common.AgeGroup
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.getAgeGroup
import jp.co.valvilio.ichiba.bff.review.getGender
import jp.co.valvilio.ichiba.bff.review.getUser
import jp.co.valvilio.ichiba.bff.review.type.ReviewShopRanking
import jp.co.valvilio.ichiba.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.webview.main.WebViewParams

/**
 * Helper for Review Shop ViewHolder
 */
class ReviewShopViewHelper {
    /**
     * Set by update when the review body may need clipping. The first pre-draw that reads it also
     * clears it, so the line count is measured once per bind rather than on every frame.
     */
    private val reviewPending = AtomicBoolean(false)
    private val shopReplyPending = AtomicBoolean(false)
    /**
     * One media adapter per helper; update replaces its click listener on each bind and its items
     * whenever the review has images.
     */
    private val mediaAdapter = ReviewMediaAdapter()

    fun initialize(
        binding: ItemReviewShopListBinding,
        onReviewExpanded: () -> Unit,
        onShopReplyExpanded: () -> Unit
    ) {
        val context = binding.root.context
        // A tap tells the caller first, so its stored state matches, then lifts the line limit and
        // hides the button.
        binding.userReviewExpandButton.setOnClickListener {
            onReviewToggleClick(onReviewExpanded, this, binding, it)
        }
        binding.shopReplyExpandButton.setOnClickListener {
            onShopReplyToggleClick(onShopReplyExpanded, this, binding, it)
        }
        binding.reviewMedia.run {
            adapter = mediaAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Runs before every frame while the row is attached, but does work only when update has
        // marked the review pending.
        val reviewPreDraw = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (!getReviewPending(this@ReviewShopViewHelper).getAndSet(false)) return true

                    // up to 5 lines are shown in full without a toggle
                    if (binding.reviewBody.lineCount in (MIN_REVIEW_LINES..MAX_REVIEW_LINES)) {
                        // Because update opened the body to unlimited lines before marking it
                        // pending, lineCount here is the full count, so a 4-line body stays open
                        // with its button hidden.
                        applyReviewExpanded(this@ReviewShopViewHelper, binding)
                    } else {
                        // An 8-line body is cut to 5 lines and its expand button is shown.
                        applyReviewCollapsed(this@ReviewShopViewHelper, binding)
                    }
                    return true
                }
            }

        val shopReplyPreDraw = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The reply is marked pending only when it is shown and the caller has not
                    // already expanded it.
                    if (!getShopReplyPending(this@ReviewShopViewHelper).getAndSet(false)) return true

                    // up to 3 lines are shown in full, longer replies are collapsed
                    if (binding.shopComment.lineCount in (MIN_SHOP_REPLY_LINES..MAX_SHOP_REPLY_LINES)) {
                        // Only the line limit changes here; whether the expand or inquiry button
                        // shows was already chosen in update.
                        applyShopReplyExpanded(this@ReviewShopViewHelper, binding)
                    } else {
                        // A 6-line reply is cut to 3 lines.
                        applyShopReplyCollapsed(
                            this@ReviewShopViewHelper,
                            binding
                        )
                    }
                    return true
                }
            }

        // Added while the row is attached and removed when it detaches, so a discarded holder is
        // not kept by the window's view tree observer.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnPreDrawListener(reviewPreDraw)
                v.viewTreeObserver.addOnPreDrawListener(shopReplyPreDraw)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnPreDrawListener(reviewPreDraw)
                v.viewTreeObserver.removeOnPreDrawListener(shopReplyPreDraw)
            }
        })
    }

    /**
     * Fills every view of the row from one review; initialize must have run on the same binding
     * for the pre-draw clipping and media list to work.
     */
    fun update(
        binding: ItemReviewShopListBinding,
        review: ReviewListInfoDataReviews,
        isUserReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean,
        mediaClickListener: ReviewShopAdapter.ReviewMediaClickListener?
    ) {
        val context = binding.root.context

        // Rows are reused, so an earlier bind may have left the texts clipped; lifting both limits
        // first lets the later pre-draw measure full line counts.
        applyReviewExpanded(this, binding)
        applyShopReplyExpanded(this, binding)

        // Replaced on every bind so media taps report to the listener given with this review; a
        // null listener makes taps do nothing.
        mediaAdapter.setClickListener(object : BaseAdapter.ItemClickListener<ReviewListInfoDataImages> {
            override fun onItemClick(item: ReviewListInfoDataImages) {
                mediaClickListener?.onMediaClick(item)
            }
        })

        // The handler captures this review, so its own inquiry URL is the one opened.
        binding.shopInquiryButton.setOnClickListener {
            onShopInquiryClick(review, context, it)
        }
        binding.userName.apply {
            val nickname = review.nickname
            // A null or empty nickname shows the generic buyer label instead; the salutation is
            // added either way.
            text = if (nickname.isNullOrEmpty()) context.getString(R.string.buyer)
            else nickname
            // The extra text is always there, even for anonymous users
            text = "$text${context.getString(R.string.salutation)}"
        }

        binding.ageSex.apply {
            // The line is hidden unless the reviewer is a Buyer with a nickname, a known gender
            // and a specific age group; the text below is still built when hidden.
            val noDetailInfo =
                review.getUser() != ReviewUser.Buyer ||
                    review.nickname.isNullOrEmpty() ||
                    review.getGender() == Gender.Unknown ||
                    review.getAgeGroup() == AgeGroup.All
            visibility = if (noDetailInfo) View.GONE else View.VISIBLE
            text = StringBuilder().apply {

                // user name
                if (!review.nickname.isNullOrEmpty()) {
                    append(context.getString(R.string.reviews_user_buyer))
                }

                // age
                append(" | ").append(context.getString(R.string.reviews_user_age, review.age))

                // gender
                when (val gender = review.getGender()) {
                    // Only male and female add a label; any other gender leaves the text ending at
                    // the age.
                    Gender.Male, Gender.Female -> {
                        append(" ")
                        append(context.getString(gender.stringResId))
                    }
                    else -> Unit
                }
            }.toString()
        }

        // userEvaluation arrives as a string: "4.5" gives 4.5 stars, while a null or non-numeric
        // value shows as 0.
        val rating = review.userEvaluation?.toFloatOrNull() ?: 0f
        binding.reviewAverage.rating = rating
        binding.reviewAverageText.text = context.getString(R.string.reviews_rating_text, rating)

        val evaluationDetails = review.evaluationDetails
        // Null scores count as 0, so details holding 3, null and 2 total 5 and show the block,
        // while a missing list or all-null scores total 0 and hide it.
        val total = evaluationDetails?.sumOf { it.userEvaluationDetail ?: 0 } ?: 0
        binding.reviewDetailContainer.apply {
            if (total <= 0) {
                visibility = View.GONE
                return@apply
            }
            visibility = View.VISIBLE
            // Each score is found by matching its number to a ranking category, not by list
            // position; a category with no entry gets null text.
            binding.assortmentRating.text =
                getEvaluationScore(evaluationDetails, ReviewShopRanking.AssortmentRating.number)
            binding.deliveryRating.text =
                getEvaluationScore(evaluationDetails, ReviewShopRanking.DeliveryRating.number)
            binding.paymentMethodRating.text =
                getEvaluationScore(evaluationDetails, ReviewShopRanking.PaymentMethodRating.number)
            binding.informationRating.text =
                getEvaluationScore(evaluationDetails, ReviewShopRanking.InformationRating.number)
            binding.packagingRating.text =
                getEvaluationScore(evaluationDetails, ReviewShopRanking.PackagingRating.number)
            binding.communicationRating.text =
                getEvaluationScore(evaluationDetails, ReviewShopRanking.CommunicationRating.number)
        }

        // regTime is read as an ISO date-time and written in the shared "yyyy / MM / dd" pattern;
        // a null time leaves the date empty.
        binding.reviewDate.text = review.regTime?.let {
            IchibaDateTime(it, DateType.isoDateTime, dateFormat)
                .formatDefault()
        }.orEmpty()

        // A blank theme hides the title view rather than leaving an empty line.
        review.theme.let {
            if (!it.isNullOrBlank()) {
                binding.reviewTitle.visibility = View.VISIBLE
                binding.reviewTitle.text = review.theme
            } else {
                binding.reviewTitle.visibility = View.GONE
            }
        }

        binding.reviewBody.text = review.body

        // With no images only the view is hidden; the adapter keeps whatever items it had before.
        if (review.images.isNullOrEmpty()) {
            binding.reviewMedia.visibility = View.GONE
        } else {
            binding.reviewMedia.visibility = View.VISIBLE
            // The images are handed over as a new ArrayList.
            mediaAdapter.setItems(ArrayList(review.images))
        }

        val shopReplyUpdateDate = review.shopReplyUpdateDate
        val shopReply = review.shopReply
        val shopInquiryUrl = review.shopInquiryUrl
        // The reply block shows only when the update date, the reply text and the inquiry URL are
        // all non-empty; if any is missing the whole block is hidden.
        if (!shopReplyUpdateDate.isNullOrEmpty() && !shopReply.isNullOrEmpty() && !shopInquiryUrl.isNullOrEmpty()) {
            binding.shopCommentContainer.visibility = View.VISIBLE

            binding.shopReplyDate.text = IchibaDateTime(shopReplyUpdateDate, DateType.isoDateTime, dateFormat)
                .formatDefault().orEmpty()

            binding.shopComment.text = shopReply
            // An expanded reply shows the inquiry button in place of the expand button; a
            // collapsed one shows the expand button and waits for the pre-draw to clip it.
            if (isShopReplyExpanded) {
                showShopReplyCollapseButton(binding)
            } else {
                showShopReplyExpandButton(binding)
                markShopReplyPending()
            }
        } else {
            binding.shopCommentContainer.visibility = View.GONE
        }

        // Collapsing is decided on the next pre-draw, once the line count is known
        if (isUserReviewExpanded) {
            // Expanding here repeats the reset at the top of update, so a body the caller has
            // opened is never marked pending.
            applyReviewExpanded(this, binding)
        } else {
            markReviewPending()
        }
    }

    /**
     * The expand and inquiry buttons trade places, so only one of them is visible at a time.
     */
    private fun showShopReplyExpandButton(binding: ItemReviewShopListBinding) {
        binding.shopReplyExpandButton.visibility = View.VISIBLE
        binding.shopInquiryButton.visibility = View.GONE
    }

    private fun collapseReview(binding: ItemReviewShopListBinding) {
        binding.userReviewExpandButton.visibility = View.VISIBLE
        binding.reviewBody.maxLines = COLLAPSED_REVIEW_LINES
    }

    /**
     * Unlike collapseReview, this touches only the line limit; button visibility is set by the
     * show functions.
     */
    private fun collapseShopReply(binding: ItemReviewShopListBinding) {
        binding.shopComment.maxLines = COLLAPSED_SHOP_REPLY_LINES
    }

    private fun showShopReplyCollapseButton(binding: ItemReviewShopListBinding) {
        binding.shopReplyExpandButton.visibility = View.GONE
        binding.shopInquiryButton.visibility = View.VISIBLE
    }

    private fun expandReview(binding: ItemReviewShopListBinding) {
        binding.userReviewExpandButton.visibility = View.GONE
        binding.reviewBody.maxLines = Int.MAX_VALUE
    }

    private fun expandShopReply(binding: ItemReviewShopListBinding) {
        binding.shopComment.maxLines = Int.MAX_VALUE
    }

    private fun markReviewPending() {
        reviewPending.set(true)
    }

    private fun markShopReplyPending() {
        shopReplyPending.set(true)
    }

    /**
     * Returns the score whose number equals index, or null when the list is null, holds no such
     * entry or that entry has no score.
     */
    private fun getEvaluationScore(
        evaluationDetail: List<ReviewListInfoDataEvaluationDetails?>?,
        index: Int
    ): String? {
        return evaluationDetail?.find { it?.number == index }?.userEvaluationDetail?.toString()
    }

    /**
     * The helpers here take the helper instance explicitly and reach its private state, so the
     * listeners in initialize can call them.
     */
    companion object {
        /**
         * A single formatter shared by every helper instance and returned by getDateFormat.
         */
        private val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
        /**
         * The collapsed limits equal these maximums, so a text is clipped only when it is longer
         * than the collapsed view would show anyway.
         */
        private const val MAX_SHOP_REPLY_LINES = 3
        private const val MIN_SHOP_REPLY_LINES = 1
        private const val MAX_REVIEW_LINES = 5
        private const val MIN_REVIEW_LINES = 1
        private const val COLLAPSED_SHOP_REPLY_LINES = 3
        private const val COLLAPSED_REVIEW_LINES = 5

        private fun onReviewToggleClick(
            onReviewExpanded: () -> Unit,
            viewHelper: ReviewShopViewHelper,
            binding: ItemReviewShopListBinding,
            v: View
        ) {
            // The caller records the expanded state so the next update keeps the body open, and
            // the body opens at once without waiting for a rebind.
            onReviewExpanded()
            viewHelper.expandReview(binding)
        }

        private fun onShopReplyToggleClick(
            onShopReplyExpanded: () -> Unit,
            viewHelper: ReviewShopViewHelper,
            binding: ItemReviewShopListBinding,
            v: View
        ) {
            // Besides lifting the line limit, this swaps the expand button for the inquiry button.
            onShopReplyExpanded()
            viewHelper.showShopReplyCollapseButton(binding)
            viewHelper.expandShopReply(binding)
        }

        private fun onShopInquiryClick(
            review: ReviewListInfoDataReviews,
            context: Context,
            v: View
        ) {
            // Taps that count as a double click are ignored, so one gesture opens one page.
            if (SystemUiUtils.isDoubleClick()) return

            // Without an inquiry URL nothing is tracked or opened.
            review.shopInquiryUrl?.let {
                // The click is tracked with the review:shop referrer before the web page opens.
                Tracker.getInstance().ratTracker.track(
                    ClickTrackerParam().apply {
                        setUrl(it)
                        referrer = "review:shop"
                        actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
                    }
                )

                WebViewParams.Builder()
                    .setUrl(it)
                    .startActivity(context)
            }
        }

        private fun applyReviewCollapsed(
            viewHelper: ReviewShopViewHelper,
            binding: ItemReviewShopListBinding
        ) {
            viewHelper.collapseReview(binding)
        }

        private fun applyShopReplyCollapsed(
            viewHelper: ReviewShopViewHelper,
            binding: ItemReviewShopListBinding
        ) {
            viewHelper.collapseShopReply(binding)
        }

        private fun applyShopReplyExpanded(
            viewHelper: ReviewShopViewHelper,
            binding: ItemReviewShopListBinding
        ) {
            viewHelper.expandShopReply(binding)
        }

        private fun applyReviewExpanded(
            viewHelper: ReviewShopViewHelper,
            binding: ItemReviewShopListBinding
        ) {
            viewHelper.expandReview(binding)
        }

        /**
         * Gives the pre-draw listeners the flag, which they read and clear in one
         * getAndSet(false).
         */
        private fun getReviewPending(viewHelper: ReviewShopViewHelper): AtomicBoolean {
            return viewHelper.reviewPending
        }

        private fun getShopReplyPending(viewHelper: ReviewShopViewHelper): AtomicBoolean {
            return viewHelper.shopReplyPending
        }

        /**
         * Exposes the shared formatter used for both the review date and the reply date.
         */
        fun getDateFormat(): SimpleDateFormat {
            return dateFormat
        }
    }
}
