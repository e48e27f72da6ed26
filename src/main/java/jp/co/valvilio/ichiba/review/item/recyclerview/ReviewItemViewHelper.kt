/*
 * Fills one review row and decides, after layout, whether the review body and the shop reply need
 * a read-more limit. initBinding runs once per row: it wires the expander clicks, sets up the
 * horizontal media list, and installs two pre-draw listeners while the row is attached. bind runs
 * per item: it first expands both texts, fills name, buyer info, rating, date, theme, body, images
 * and shop reply, then sets a pending flag for each text the user has not expanded. On the next
 * pre-draw each flagged listener reads the line count and either leaves the text in full or clamps
 * it to 5 lines for the review or 3 lines for the reply. Expander clicks call back to the owner so
 * a later bind can skip this check.
 */
package jp.co.valvilio.ichiba.review.item.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataImages
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.tracking.Tracker
import jp.co.valvilio.android.databinding.ItemReviewItemListBinding
import jp.co.valvilio.ichiba.api.common.AgeGroup
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.getAgeGroup
import jp.co.valvilio.ichiba.bff.review.getGender
import jp.co.valvilio.ichiba.bff.review.getUser
import jp.co.valvilio.ichiba.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ReviewItemViewHelper {

    private val mediaAdapter = jp.co.valvilio.ichiba.review.shop.recyclerview.ReviewMediaAdapter()

    /**
     * Set by bind and cleared by getAndSet in the matching pre-draw listener, so each bind
     * triggers at most one measure-and-decide pass per text.
     */
    private val reviewPending = AtomicBoolean(false)
    private val shopReplyPending = AtomicBoolean(false)

    private fun markReviewPending() {
        reviewPending.set(true)
    }

    private fun markShopReplyPending() {
        shopReplyPending.set(true)
    }

    /**
     * The expander and the shop-inquiry button share one slot: this pair of helpers always shows
     * exactly one of them.
     */
    private fun showShopReplyExpander(binding: ItemReviewItemListBinding) {
        binding.shopReplyExpander.visibility = View.VISIBLE
        binding.shopInquiryButton.visibility = View.GONE
    }

    /**
     * Only limits the lines; unlike the review's collapse, the reply expander's visibility is
     * handled by showShopReplyExpander in bind.
     */
    private fun collapseShopReplyText(binding: ItemReviewItemListBinding) {
        binding.shopReplyBody.maxLines = 3
    }

    /**
     * The 5-line limit must match the 1..5 range checked in the review pre-draw listener, or short
     * texts could be clamped with a needless expander.
     */
    private fun collapseReviewText(binding: ItemReviewItemListBinding) {
        binding.reviewExpander.visibility = View.VISIBLE
        binding.reviewBody.maxLines = 5
    }

    private fun hideShopReplyExpander(binding: ItemReviewItemListBinding) {
        binding.shopReplyExpander.visibility = View.GONE
        binding.shopInquiryButton.visibility = View.VISIBLE
    }

    private fun expandShopReplyText(binding: ItemReviewItemListBinding) {
        binding.shopReplyBody.maxLines = Integer.MAX_VALUE
    }

    private fun expandReviewText(binding: ItemReviewItemListBinding) {
        binding.reviewExpander.visibility = View.GONE
        binding.reviewBody.maxLines = Integer.MAX_VALUE
    }

    fun initBinding(
        binding: ItemReviewItemListBinding,
        onReviewExpanded: () -> Unit,
        onShopReplyExpanded: () -> Unit
    ) {
        val context: Context = binding.root.context

        // The owner is told before the text opens, so a rebind of this review skips the collapse
        // check.
        binding.reviewExpander.setOnClickListener {
            onReviewExpanded()
            expandReviewText(binding)
        }

        binding.shopReplyExpander.setOnClickListener {
            onShopReplyExpanded()
            hideShopReplyExpander(binding)
            expandShopReplyText(binding)
        }

        // The adapter and layout manager are set once per row; bind only swaps the items and the
        // click listener.
        binding.reviewMediaList.adapter = mediaAdapter
        binding.reviewMediaList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )

        // Runs before every draw while the row is attached; the flag check keeps it a no-op except
        // right after a bind.
        // Changing maxLines here causes another layout, but the flag is already cleared, so this
        // does not repeat.
        val reviewPreDraw = object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                if (!reviewPending.getAndSet(false)) {
                    return true
                }

                // bind has just set maxLines to MAX_VALUE, so this counts the full text: 8 lines
                // collapses to 5 and shows the expander, 3 lines stays open with the expander
                // gone, and any count outside 1..5, including 0, takes the collapse branch.
                val lineCount = binding.reviewBody.lineCount
                if (lineCount in 1..5) {
                    expandReviewText(binding)
                } else {
                    collapseReviewText(binding)
                }

                // Returning true lets this frame draw; the new maxLines applies on the layout that
                // follows.
                return true
            }
        }

        val shopReplyPreDraw = object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                if (!shopReplyPending.getAndSet(false)) {
                    return true
                }

                // Same check with a limit of 3: a 4-line reply is clamped to 3 lines, while 1 to 3
                // lines stay in full. Neither branch changes the expander's visibility, which bind
                // has already set.
                val lineCount = binding.shopReplyBody.lineCount
                if (lineCount in 1..3) {
                    expandShopReplyText(binding)
                } else {
                    collapseShopReplyText(binding)
                }

                return true
            }
        }

        // The listeners live on the window's observer only while the row is attached and are
        // removed on detach. A flag set while the row is detached is consumed on the first draw
        // after it is attached again.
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

    fun bind(
        binding: ItemReviewItemListBinding,
        review: ReviewListInfoDataReviews,
        isUserReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean,
        listener: ReviewItemAdapter.ReviewMediaClickListener?
    ) {
        val context: Context = binding.root.context

        // The holder is reused, so both texts are reset to unlimited lines first. This way the
        // line count read at pre-draw reflects this item's full text rather than a limit left by
        // the previous item.
        expandReviewText(binding)
        expandShopReplyText(binding)

        // Replaced on every bind so that media clicks reach the listener passed in for this item.
        mediaAdapter.setClickListener(object : BaseAdapter.ItemClickListener<ReviewListInfoDataImages> {
            override fun onItemClick(item: ReviewListInfoDataImages) {
                listener?.onMediaClick(item)
            }
        })

        // Ignored on a double click, and it does nothing when the review has no inquiry URL.
        // Otherwise the click is tracked with the review:item referrer before the web view opens.
        binding.shopInquiryButton.setOnClickListener {
            if (SystemUiUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            review.shopInquiryUrl?.let {
                Tracker.getInstance().ratTracker.track(
                    ClickTrackerParam().apply {
                        setUrl(review.shopInquiryUrl)
                        setReferrer("review:item")
                        setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
                    }
                )

                WebViewParams.Builder()
                    .setUrl(it)
                    .startActivity(context)
            }
        }

        // Uses the nickname, or the buyer string when the nickname is null or empty, followed by
        // the salutation string.
        binding.reviewerName.text = "${review.nickname.takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.buyer)}${context.getString(R.string.salutation)}"

        binding.reviewerInfo.apply {
            // Shown only for a Buyer user with a non-empty nickname, a known gender and an age
            // group other than All; every other case hides it.
            visibility = when (review.getUser()) {
                ReviewUser.Buyer -> if (!(
                    review.nickname.isNullOrEmpty() ||
                        review.getGender() == Gender.Unknown ||
                        review.getAgeGroup() == AgeGroup.All
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                else -> View.GONE
            }
            // Builds the buyer label when there is a nickname, then " | " and the age, then the
            // gender name only for Male or Female. The text is built even when the line above
            // hides the view.
            text = with(StringBuilder()) {
                if (!review.nickname.isNullOrEmpty()) {
                    append(context.getString(R.string.reviews_user_buyer))
                }

                append(" | ")
                    .append(context.getString(R.string.reviews_user_age, review.age))

                if (review.getGender() == Gender.Male || review.getGender() == Gender.Female) {
                    append(" ")
                        .append(context.getString(review.getGender().stringResId))
                }

                toString()
            }
        }

        // A missing or non-numeric evaluation shows as 0 stars with the rating text formatted from
        // 0.
        val rating = review.userEvaluation?.toFloatOrNull() ?: 0f
        binding.reviewRating.rating = rating
        binding.reviewRatingText.text = context.getString(R.string.reviews_rating_text, rating)

        // With no registration time the date text is blank rather than keeping the previous item's
        // date.
        binding.reviewDate.text = review.regTime?.let {
            IchibaDateTime(it, DateType.isoDateTime, dateFormat).formatDefault()
        } ?: ""

        // A blank theme hides its view, so a reused row does not keep an old theme.
        review.theme.let {
            if (!it.isNullOrBlank()) {
                binding.reviewTheme.visibility = View.VISIBLE
                binding.reviewTheme.text = review.theme
            } else {
                binding.reviewTheme.visibility = View.GONE
            }
        }
        binding.reviewBody.text = review.body

        // The media adapter is only refilled when the review has images, with a copy of the list;
        // otherwise the list is just hidden.
        review.images.let {
            if (it.isNullOrEmpty()) {
                binding.reviewMediaList.visibility = View.GONE
            } else {
                binding.reviewMediaList.visibility = View.VISIBLE
                mediaAdapter.setItems(ArrayList(it))
            }
        }

        // The reply section appears only when the update date, the reply text and the inquiry URL
        // are all non-empty.
        if (review.shopReplyUpdateDate?.isNotEmpty() == true &&
            review.shopReply?.isNotEmpty() == true &&
            review.shopInquiryUrl?.isNotEmpty() == true
        ) {
            binding.shopReplyContainer.visibility = View.VISIBLE
            binding.shopReplyDate.text = if (review.shopReplyUpdateDate != null) {
                IchibaDateTime(review.shopReplyUpdateDate!!, DateType.isoDateTime, dateFormat).formatDefault()
            } else {
                ""
            }

            binding.shopReplyBody.text = review.shopReply

            // A reply the user already opened keeps its full text and the inquiry button;
            // otherwise the expander is shown now and the pre-draw pass sets the line limit.
            if (isShopReplyExpanded) {
                hideShopReplyExpander(binding)
            } else {
                showShopReplyExpander(binding)
                markShopReplyPending()
            }
        } else {
            binding.shopReplyContainer.visibility = View.GONE
        }

        // An unexpanded review stays at full length until the pending pre-draw pass measures it.
        if (isUserReviewExpanded) {
            expandReviewText(binding)
        } else {
            markReviewPending()
        }
    }

    companion object {
        /**
         * One pattern shared by every row for both the review date and the reply date.
         */
        val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
    }
}
