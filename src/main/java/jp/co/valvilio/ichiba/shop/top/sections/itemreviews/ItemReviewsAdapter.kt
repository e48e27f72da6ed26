/*
 * Lists shop-top item reviews. Each row shows a star rating, a date, the reviewer's name and
 * details, an optional title, the body, the reviewed item's image and name, and a collapsible shop
 * reply. bindItem fills every view from one review and resets the reply to collapsed, and
 * toggleShopReply flips the reply on tap. Date strings are parsed as ISO date-times through
 * IchibaDateTime with the shared dateFormat, and buildReviewerInfo composes the detail line
 * separated by '｜'. Taps on the row container go to the base adapter's click listener with the
 * holder's stored review.
 */
package jp.co.valvilio.ichiba.shop.top.sections.itemreviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemReviewsReviewBinding
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ItemReviewsAdapter : SimpleAdapter<ItemReview>() {

    companion object {
        /**
         * Every holder shares this instance; the pattern prints year, month and day separated by '
         * / ', using Locale.ENGLISH.
         */
        val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataBindingUtil.inflate<ItemShopTopSectionItemReviewsReviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shop_top_section_item_reviews_review,
            parent,
            false
        ).let {
            ItemReviewViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemReviewViewHolder) {
            holder.bindItem(items[position])
        }
    }

    inner class ItemReviewViewHolder(
        val binding: ItemShopTopSectionItemReviewsReviewBinding
    ) : BaseAdapter<ItemReview>.BaseViewHolder<ItemReview>(binding.root) {

        init {
            binding.shopTopItemReviewItemContainer.setOnClickListener {
                clickListener?.onItemClick(data)
            }
            // The toggle has its own listener, so expanding or collapsing the reply is handled
            // apart from the item tap on the container.
            binding.shopTopItemReviewShopReplyToggle.setOnClickListener { toggleShopReply(binding, it) }
        }

        private fun toggleShopReply(
            binding: ItemShopTopSectionItemReviewsReviewBinding,
            view: View
        ) {
            // Current visibility is the only expansion state: a visible body is hidden and the
            // icon set to 90 degrees, and a hidden body is shown and the icon set to 270.
            val isExpanded = binding.shopTopItemReviewShopReplyBodyContainer.isVisible
            binding.shopTopItemReviewShopReplyBodyContainer.setVisibleOrGone(!isExpanded)
            binding.shopTopItemReviewShopReplyExpandIcon.rotation = if (isExpanded) 90F else 270F
        }

        /**
         * Starts with the title_san string and appends the buyer label only when age or gender is
         * known. With both known the result is title_san｜buyer｜age-text gender, because the age
         * text ends in a space. With only gender it is title_san｜buyer｜gender, and with neither it
         * is title_san alone.
         */
        fun buildReviewerInfo(context: Context, review: ItemReview): String {
            return buildString {
                append(context.getString(R.string.title_san))
                if (review.ageDisplay != null || review.gender != Gender.Unknown) {
                    append("｜")
                    append(context.getString(R.string.reviews_user_buyer))
                }

                if (review.ageDisplay != null) {
                    append("｜")
                    append(
                        context.getString(
                            R.string.reviews_user_age,
                            review.ageDisplay ?: ""
                        )
                    )
                    append(" ")
                }

                if (review.gender != Gender.Unknown) {
                    if (review.ageDisplay == null) {
                        // The age text ends with a space, so the separator is only added without it
                        append("｜")
                    }

                    append(context.getString(review.gender.stringResId))
                }
            }
        }

        fun bindItem(data: ItemReview) {
            bindData(data)
            binding.run {
                val context = root.context
                // A missing evaluation shows zero stars.
                shopTopItemReviewStars.rating = data.evaluation?.toFloat() ?: 0F
                // A missing registration time shows an empty date.
                shopTopItemReviewDate.text = data.regTime?.let {
                    val date = IchibaDateTime(
                        it,
                        DateType.isoDateTime,
                        dateFormat
                    )
                    date.formatDefault()
                } ?: ""

                // A null or blank nickname falls back to the generic buyer label.
                setTextAndVisible(shopTopItemReviewReviewerName, 
                    if (data.nickname.isNullOrBlank())
                        context.getString(R.string.reviews_user_buyer)
                    else
                        data.nickname
                )

                val reviewerInfo = buildReviewerInfo(root.context, data)
                // The info view is hidden only when the composed text is blank.
                if (reviewerInfo.isNotBlank()) {
                    shopTopItemReviewReviewerInfo.text = reviewerInfo
                } else {
                    shopTopItemReviewReviewerInfo.gone()
                }

                if (data.title.isNullOrBlank()) {
                    shopTopItemReviewTitle.gone()
                } else {
                    setTextAndVisible(shopTopItemReviewTitle, data.title)
                }

                shopTopItemReviewReviewBody.text = data.body
                // The reply container is shown only when hasShopReply is true. Its body always
                // starts collapsed with the icon at 90 degrees, so a recycled row never keeps
                // another review's expansion.
                if (data.hasShopReply()) {
                    shopTopItemReviewShopReplyDate.text = data.shopReplyDate?.let {
                        val date = IchibaDateTime(
                            it,
                            DateType.isoDateTime,
                            dateFormat
                        )
                        date.formatDefault()
                    } ?: ""
                    shopTopItemReviewShopReplyText.text = data.shopReply
                    shopTopItemReviewShopReplyBodyContainer.gone()
                    shopTopItemReviewShopReplyExpandIcon.rotation = 90F
                    shopTopItemReviewShopReplyContainer.show()
                } else {
                    shopTopItemReviewShopReplyContainer.gone()
                }

                // A null item image URL becomes an empty string before ImageUtils builds a
                // thumbnail URL sized to the bundle_recommend_expanded_item_image_size dimension
                // in pixels.
                shopTopItemReviewItemImage.setImageUrl(
                    ImageUtils.buildThumbnailUrl(
                        context,
                        data.itemImageUrl.orEmpty(),
                        context.resources.getDimensionPixelSize(
                            R.dimen.bundle_recommend_expanded_item_image_size
                        )
                    )
                )
                shopTopItemReviewItemName.text = data.itemName
            }
        }
    }
}
