package jp.co.valvilio.ichiba.feature.review.shop.recyclerview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.ui.widget.ReadMoreTextView
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.extensions.setTextWithReadMore
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.BuyerNameFormatter
import unnamed.ReviewItemBinding
import unnamed.ReviewMediaAdapter

/**
 * Binds one row of the shop reviews' list (the review row's views: reviewer, stars, date, title,
 * body, images, the shop's reply). [setup] runs once per holder, [render] on each bind; the
 * adapter keeps which reviews and replies were expanded and passes the flags on each bind.
 */
internal class ReviewShopItemBinder {
    private val mediaAdapter = ReviewMediaAdapter()
    private var shopReplyExpandedCallback: (() -> Unit)? = null

    fun setup(
        binding: ReviewItemBinding,
        onReviewExpanded: () -> Unit,
        onShopReplyExpanded: () -> Unit
    ) {
        shopReplyExpandedCallback = onShopReplyExpanded
        binding.reviewMedia.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.reviewMedia.adapter = mediaAdapter
        binding.reviewBody.setReadMoreTextListener(object : ReadMoreTextView.ReadMoreTextListener {
            override fun onReadMoreAppeared() = Unit

            override fun onReadMoreClicked() {
                onReviewExpanded()
            }
        })
    }

    fun render(
        binding: ReviewItemBinding,
        item: ReviewShopAdapterItem?,
        isReviewExpanded: Boolean,
        isShopReplyExpanded: Boolean,
        mediaListener: ReviewShopAdapter.MediaListener?,
        shopListener: ReviewShopAdapter.ShopListener?
    ) {
        // A null item binds nothing; the views keep what the previous bind set.
        val review = item?.dto ?: return
        val context = binding.root.context
        mediaAdapter.itemClickListener = BaseAdapter.ItemClickListener<ReviewMediaAdapterItem> {
            mediaListener?.onMediaClick(it.media)
        }
        binding.shopReplyContainer.shopInquiryButton.onClick {
            shopListener?.onShopInquiryClick(item)
        }

        val (reviewerName, reviewerInfo) = BuyerNameFormatter
            .formatDisplayName(context, review.nickname, review.gender, review.ageDisplay)
        binding.reviewerName.text = reviewerName
        binding.reviewerInfo.text = reviewerInfo
        binding.skuInfo.showTextElseGone(review.formattedVariantInfo)
        binding.reviewAverage.rating = review.userEvaluation?.toFloatOrNull() ?: 0F
        binding.reviewDate.text = review.regTime?.let {
            DateTimeFormatter(it, DateTimeFormatter.DateType.SERVER_TIME, dateFormat).format()
        } ?: ""
        binding.reviewTitle.showTextElseGone(review.theme?.takeIf { it.isNotBlank() })
        binding.reviewBody.text = review.body

        val images = review.images?.filterNotNull().orEmpty()
        if (images.isEmpty()) {
            binding.reviewMedia.visibility = View.GONE
        } else {
            binding.reviewMedia.visibility = View.VISIBLE
            mediaAdapter.setItems(images.map { ReviewMediaAdapterItem(it) })
        }

        // The reply shows only when its date, its text and the inquiry URL are all there.
        val shopReply = review.shopReply
        if (!review.shopReplyUpdateDate.isNullOrEmpty() && !shopReply.isNullOrEmpty() &&
            !review.shopInquiryUrl.isNullOrEmpty()
        ) {
            binding.shopReplyContainer.root.visibility = View.VISIBLE
            binding.shopReplyContainer.shopReplyDate.text = review.shopReplyUpdateDate?.let {
                DateTimeFormatter(it, DateTimeFormatter.DateType.SERVER_TIME, dateFormat).format()
            } ?: ""
            if (isShopReplyExpanded) {
                binding.shopReplyContainer.shopReplyText.text = shopReply
                binding.shopReplyContainer.shopInquiryButton.visibility = View.VISIBLE
            } else {
                binding.shopReplyContainer.shopInquiryButton.visibility = View.GONE
                binding.shopReplyContainer.shopReplyText.setTextWithReadMore(shopReply) {
                    binding.shopReplyContainer.shopReplyText.text = shopReply
                    binding.shopReplyContainer.shopInquiryButton.visibility = View.VISIBLE
                    shopReplyExpandedCallback?.invoke()
                }
            }
        } else {
            binding.shopReplyContainer.root.visibility = View.GONE
        }
        binding.reviewBody.setTextExpanded(isReviewExpanded)
    }

    companion object {
        /** Year / month / day with spaced slashes, as on the item reviews' rows. */
        private val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
    }
}
