/*
 * Shows a list of product reviews in a RecyclerView, with each row inflated from
 * ItemReviewItemBinding and filled by ReviewViewHolder.update from the wrapped ReviewItem. A row
 * whose review has a shop reply gets a collapsible reply card. The card starts collapsed through
 * bindEmptyReply, and a tap on its header switches between bindEmptyReply and bindReply. The
 * current state is read back from the reply group's visibility. The expanded title comes from
 * replyText, so setReplyText must run before rows are expanded for that title to appear. Because
 * holders are recycled, every update rewrites each field, including blanks and the collapsed
 * state.
 */
package jp.co.valvilio.ichiba.feature.item.section.review

import unnamed.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.review.ReviewItem
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter.DateType
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.BuyerDisplayName
import unnamed.ItemReviewItemBinding
import unnamed.StringResourceIds10

internal class ReviewAdapter : SimpleAdapter<ReviewAdapterItem>() {

    /**
     * Title shown while a reply is expanded; it stays null until setReplyText is called, which
     * leaves the expanded title empty.
     */
    private var replyText: String? = null

    /**
     * Collapsed state: restores the fixed resource title and the down arrow, and hides the reply
     * and its divider.
     */
    fun bindEmptyReply(binding: ItemReviewItemBinding) {
        binding.merchantReplyTitle.text = binding.root.context.getString(StringResourceIds10.item_detail_shop_reply_title)

        setDownIcon(binding.merchantReplyArrow)
        binding.replyDivider.visibleElseGone(false)
        binding.merchantReplyGroup.visibleElseGone(false)
    }

    /**
     * Expanded state: a null data or a missing reply date leaves the reply text or date empty; the
     * date is formatted from server time with ReviewViewHelper's pattern.
     */
    fun bindReply(binding: ItemReviewItemBinding, data: ReviewItem?) {
        binding.merchantReplyTitle.text = replyText
        binding.merchantReply.text = data?.shopReply
        binding.merchantReplyDate.text = data?.shopReplyDate?.let {
            DateTimeFormatter(it, DateType.SERVER_TIME, ReviewViewHelper.dateFormat()).format()
        } ?: ""

        setUpIcon(binding.merchantReplyArrow)
        binding.merchantReplyGroup.visibleElseGone(true)
        binding.replyDivider.visibleElseGone(true)
    }

    /**
     * The view's visibility is the only record of expansion, so it does not survive a rebind.
     */
    fun isReplyVisible(binding: ItemReviewItemBinding): Boolean {
        return (binding.merchantReplyGroup.visibility == View.VISIBLE)
    }

    /**
     * A null image view is ignored, here and in setUpIcon.
     */
    fun setDownIcon(imageView: ImageView?) {
        imageView?.let {
            it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_down_small))
        }
    }

    fun setUpIcon(imageView: ImageView?) {
        imageView?.let {
            it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_up_small))
        }
    }

    @IgnoreTestReportGenerated("It is UI related")
    fun bindNickname(context: Context, binding: ItemReviewItemBinding, review: ReviewItem) {
        // Splits the built display-name pair: the first part goes to the name line, the second to
        // the reviewer info line.
        BuyerDisplayName.buildDisplayName(
            context,
            review.nickName,
            review.getGender(),
            review.ageDisplay
        ).let {
            binding.reviewerName.text = it.first
            binding.reviewerInfo.text = it.second
        }
    }

    fun setReplyText(text: String?) {
        replyText = text
    }

    /**
     * A holder that is not a ReviewViewHolder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReviewViewHolder)?.update(get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ItemReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            ReviewViewHolder(it)
        }

    inner class ReviewViewHolder(val binding: ItemReviewItemBinding) :
        BaseAdapter.BaseViewHolder<ReviewAdapterItem>(binding.root) {

        init {
            bindEmptyReply(binding)
        }

        override fun update(data: ReviewAdapterItem?) {
            super.update(data)
            val context = binding.root.context

            data?.item?.let { review ->

                bindNickname(context, binding, review)
                binding.skuInfo.showTextElseGone(review.getFormattedVariantInfo())
                // A missing evaluation shows as zero stars.
                binding.reviewRating.rating = review.evaluation?.toFloat() ?: 0f
                // The blank fallbacks for the date and the body overwrite text left over from a
                // recycled row.
                binding.reviewDate.text = review.regTime?.let {
                    DateTimeFormatter(it,
                        DateType.SERVER_TIME, ReviewViewHelper.dateFormat()).format()
                } ?: ""

                binding.reviewTheme.visibleElseGone(!review.reviewTheme.isNullOrBlank())
                binding.reviewTheme.text = review.reviewTheme

                if (!review.review.isNullOrEmpty()) {
                    binding.reviewContent.text = review.review
                } else {
                    binding.reviewContent.text = ""
                }

                // Reset to visible first, since a recycled holder may have had it hidden as the
                // last row.
                binding.divider.visibleElseGone(true)

                if (!review.shopReply.isNullOrEmpty()) {
                    binding.merchantReplyCard.visibleElseGone(true)
                    // Each rebind collapses the reply, so an expanded recycled holder never shows
                    // another review's reply open.
                    bindEmptyReply(binding)

                    // Tapping the header toggles the merchant reply between collapsed and expanded
                    binding.merchantReplyHeader.onClick {
                        if (isReplyVisible(binding)) {
                            bindEmptyReply(binding)
                        } else {
                            bindReply(binding, review)
                        }
                    }
                } else {
                    binding.merchantReplyCard.visibleElseGone(false)

                    // position is this holder's adapter position, so only the last row without a
                    // shop reply drops its bottom divider.
                    if (position == itemCount - 1) {
                        binding.divider.gone()
                    }
                }
            }
        }
    }
}
