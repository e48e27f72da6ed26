/*
 * Binds one review row to its views. bind sets up the horizontal media list, its tablet-aware side
 * padding and the body's read-more listener, and it stores the shop-reply callback. bindReview
 * then fills in the reviewer details, rating, date, title, body, media strip and shop reply block
 * from the review data. The adapter field is shared across calls, and its click listener is
 * replaced on every bindReview. The stored callback only fires if bind ran before the collapsed
 * reply's read-more action is used.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.ui.widget.ReadMoreTextView
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.extensions.setTextWithReadMore
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.IntegerResources3
import unnamed.BuyerNameFormatter
import unnamed.ReviewDimenRes
import unnamed.ReviewItemBinding

class ReviewItemBinder {
    val adapter = ReviewMediaAdapter()
    /**
     * Set by bind and invoked from the collapsed shop reply's read-more action in bindReview. It
     * stays null until bind has run, and then that action skips the callback.
     */
    private var shopReplyExpandedCallback: (() -> Unit)? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: ReviewItemBinding,
        onReadMoreVisible: () -> Unit,
        onReviewExpanded: () -> Unit,
        onShopReplyExpanded: () -> Unit
    ) {
        shopReplyExpandedCallback = onShopReplyExpanded

        val context = binding.root.context
        binding.reviewMedia.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.reviewMedia.adapter = adapter
        // On tablets the media list is centered within the max content width
        val horizontalPadding = if (binding.reviewMedia.resources.getBoolean(IntegerResources3.isTablet)) {
            val screenWidth = DeviceUtil.getScreenRealSize(context).x
            // For example, a 2000px screen with a 1200px max content width gives 400px of padding
            // on each side.
            val maxContentWidth = context.resources.getDimensionPixelSize(ReviewDimenRes.review_item_content_max_width)
            (screenWidth - maxContentWidth) / 2
        } else 0
        // The 14dp inset is added on both sides on top of the centering padding. On phones the
        // padding is 0, so only the 14dp remains.
        binding.reviewMedia.setPadding(
            horizontalPadding + ViewUtil.dpToPx(14),
            0,
            horizontalPadding + ViewUtil.dpToPx(14),
            0
        )

        // Routes the body view's read-more events to the caller: its appearance goes to
        // onReadMoreVisible and a tap goes to onReviewExpanded.
        binding.reviewBody.setReadMoreTextListener(object : ReadMoreTextView.ReadMoreTextListener {
            override fun onReadMoreAppeared() {
                onReadMoreVisible()
            }

            override fun onReadMoreClicked() {
                onReviewExpanded()
            }
        })
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindReviewerInfo(
        context: Context,
        binding: ReviewItemBinding,
        review: Review
    ) {
        // formatDisplayName returns a pair, which is split into the name text and the secondary
        // info text.
        val (formattedReviewerName, formattedReviewerInfo) = BuyerNameFormatter
            .formatDisplayName(context, review.nickname, review.gender, review.ageDisplay)
        binding.reviewerName.text = formattedReviewerName
        binding.reviewerInfo.text = formattedReviewerInfo
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindReview(
        binding: ReviewItemBinding,
        item: ReviewItemAdapterItem.Review?,
        position: Int,
        isUserReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean,
        mediaListener: ReviewListAdapter.ImageClickListener?,
        videoListener: ReviewListAdapter.VideoClickListener?,
        videoAppearListener: ReviewListAdapter.TagClickListener?,
        shopListener: ReviewListAdapter.ReviewActionListener?
    ) {
        // If item or its data is null, nothing is bound, so the views keep whatever an earlier
        // bind put there.
        item?.data?.also { review ->
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<ReviewMediaAdapterItem> {
                override fun onItemClick(item: ReviewMediaAdapterItem) {
                    if (item is ReviewMediaAdapterItem.ReviewImageAdapterItem) {
                        mediaListener?.onImageClick(item.data)
                    } else if (item is ReviewMediaAdapterItem.ReviewVideoAdapterItem) {
                        item.data.let { video -> if (video.referenceId != null) videoListener?.onVideoClick(video) }
                    }
                }
            }
            // Sends the whole adapter item, not just the review data, to the action listener.
            binding.shopReplyContainer.shopInquiryButton.onClick {
                shopListener?.onReviewAction(item)
            }
            val context = binding.root.context
            bindReviewerInfo(context, binding, review)
            binding.skuInfo.showTextElseGone(review.formattedVariantInfo)
            // A missing or non-numeric rating string shows as 0 stars.
            binding.reviewAverage.rating = review.userEvaluation?.toFloatOrNull() ?: 0F
            // With no registration time the date text is empty, not hidden.
            binding.reviewDate.text = review.regTime?.let {
                DateTimeFormatter(it, DateTimeFormatter.DateType.SERVER_TIME, dateFormat).format()
            } ?: ""
            if (review.theme.isNullOrBlank()) {
                binding.reviewTitle.visibility = View.GONE
            } else {
                binding.reviewTitle.visibility = View.VISIBLE
                binding.reviewTitle.text = review.theme
            }
            binding.reviewBody.text = review.body
            // Images are listed before videos, and null entries in either list are dropped.
            val items = ArrayList<ReviewMediaAdapterItem>().also {
                review.images?.filterNotNull()?.apply {
                    it.addAll(this.map { ReviewMediaAdapterItem.ReviewImageAdapterItem(it) })
                }
                review.videos?.filterNotNull()?.apply {
                    it.addAll(this.map { ReviewMediaAdapterItem.ReviewVideoAdapterItem(it) })
                    // multiple videos in a review are not handled, we only take the 1st one
                    if (isNotEmpty()) this.first().referenceId?.let { ref -> videoAppearListener?.onTagClick(ref, position) }
                }
            }
            // An empty list hides the strip, and setItems is then skipped.
            if (items.isEmpty()) {
                binding.reviewMedia.visibility = View.GONE
            } else {
                binding.reviewMedia.visibility = View.VISIBLE
                adapter.setItems(items)
            }
            // The reply block shows only when the update date, the reply text and the inquiry URL
            // are all non-null and non-empty; any missing one hides the whole block.
            if (review.shopReplyUpdateDate?.isNotEmpty() == true &&
                review.shopReply?.isNotEmpty() == true &&
                review.shopInquiryUrl?.isNotEmpty() == true) {
                binding.shopReplyContainer.root.visibility = View.VISIBLE
                binding.shopReplyContainer.shopReplyDate.text = review.shopReplyUpdateDate?.let {
                    DateTimeFormatter(it, DateTimeFormatter.DateType.SERVER_TIME, dateFormat).format()
                } ?: ""

                // When expanded, the full reply and the inquiry button are shown. When collapsed,
                // the button is hidden and setTextWithReadMore is used; its action shows the full
                // text, reveals the button and invokes the callback stored by bind.
                if (isShopReplyExpanded) {
                    binding.shopReplyContainer.shopReplyText.text = review.shopReply
                    binding.shopReplyContainer.shopInquiryButton.visibility = View.VISIBLE
                } else {
                    binding.shopReplyContainer.shopInquiryButton.visibility = View.GONE
                    if (review.shopReply != null) {
                        val shopReply = review.shopReply!!
                        binding.shopReplyContainer.shopReplyText.setTextWithReadMore(shopReply) {
                            binding.shopReplyContainer.shopReplyText.text = shopReply
                            binding.shopReplyContainer.shopInquiryButton.visibility = View.VISIBLE
                            shopReplyExpandedCallback?.invoke()
                        }
                    }
                }
            } else {
                binding.shopReplyContainer.root.visibility = View.GONE
            }
            // User's review
            if (isUserReviewExpanded) {
                binding.reviewBody.setTextExpanded(true)
            } else {
                binding.reviewBody.setTextExpanded(false)
            }
        }
    }

    companion object {
        /**
         * Puts spaces around the slashes between year, month and day, and is used for both the
         * review date and the reply date. It is held in the companion object, so every binder
         * instance uses this one formatter.
         */
        val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
    }
}
