/*
 * Displays shop reviews as RecyclerView rows. Body view types get a ReviewViewHolder built from
 * WidgetItemReviewBinding, and every other type falls back to SimpleAdapter. On each bind, the
 * item at that position goes to update, which fills the rating, dates, reviewer, title, body,
 * collapsible shop reply and item image. Both click listeners are attached once per holder, and
 * both date fields share the companion's dateFormat.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopReviewAdapter : SimpleAdapter<TopReviewAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the superclass for non-body types are left unbound here.
        if (holder is ReviewViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
            val binding = WidgetItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ReviewViewHolder(val binding: WidgetItemReviewBinding) :
        BaseAdapter.BaseViewHolder<TopReviewAdapterItem>(binding.root) {
        init {
            // The listener reads data when the click happens, so a recycled holder reports the
            // item it currently shows.
            binding.widgetItemReviewItemContainer.onClick {
                itemClickListener?.onItemClick(data)
            }
            // Toggles the shop reply body and turns the arrow to match
            binding.widgetItemReviewShopReplyTitle.onClick {
                // The current visibility is the only toggle state, so the reset in update keeps
                // the toggle and arrow in step: 90 degrees when collapsed, 270 when expanded.
                val wasVisible = binding.widgetItemReviewShopReplyBodyContainer.visibility == View.VISIBLE
                binding.widgetItemReviewShopReplyBodyContainer.visibleElseGone(!wasVisible)
                binding.shopReplyArrow.rotation = if (wasVisible) 90f else 270f
            }
        }

        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun bindReviewer(context: Context, binding: WidgetItemReviewBinding, itemReview: ItemReview) {
            // The first value of the pair goes to the nickname line and the second to the profile
            // line.
            val pair = BuyerDisplayName.buildDisplayName(
                context, itemReview.nickname, itemReview.gender, itemReview.ageDisplay
            )
            binding.nicknameView.text = pair.first
            binding.profileView.text = pair.second
        }

        override fun update(data: TopReviewAdapterItem?) {
            super.update(data)
            // When data or its review is null, the views keep whatever the previous binding put
            // there.
            val itemReview = data?.itemReview ?: return
            val context = binding.root.context

            // A missing evaluation shows zero stars.
            binding.ratingBar.rating = (itemReview.evaluation ?: 0.0).toFloat()

            // A missing registration time leaves the date empty instead of formatting null.
            binding.dateView.text = itemReview.regTime?.let {
                DateTimeFormatter(it, DateTimeFormatter.DateType.SERVER_TIME, dateFormat).format()
            }.orEmpty()

            bindReviewer(context, binding, itemReview)

            // A null or blank title hides the view, so no empty gap is shown.
            if (!itemReview.title.isNullOrBlank()) {
                binding.widgetItemReviewTitle.showTextElseGone(itemReview.title)
            } else {
                binding.widgetItemReviewTitle.visibleElseGone(false)
            }
            binding.bodyView.text = itemReview.body

            if (itemReview.hasShopReply()) {
                binding.shopReplyDateView.text = itemReview.shopReplyDate?.let {
                    DateTimeFormatter(it, DateTimeFormatter.DateType.SERVER_TIME, dateFormat).format()
                }.orEmpty()
                binding.shopReplyView.text = itemReview.shopReply
                // Every bind starts collapsed, so a recycled holder never carries over another
                // row's expanded reply.
                binding.widgetItemReviewShopReplyBodyContainer.visibleElseGone(false)
                binding.shopReplyArrow.rotation = 90f
                binding.widgetItemReviewShopReplyContainer.visibleElseGone(true)
            } else {
                binding.widgetItemReviewShopReplyContainer.visibleElseGone(false)
            }

            // The image URL asks for the image at the row's image size in pixels.
            val imageSize = context.resources.getDimensionPixelSize(R.dimen.top_review_item_image_size)
            binding.widgetItemReviewItemImage.setImageUrl(ImageUtil.getImageUrlWithSize(itemReview.itemImageUrl, imageSize))
            binding.itemNameView.text = itemReview.itemName
        }
    }

    companion object {

        /**
         * The locale is fixed, so the output does not depend on the device's locale.
         */
        val dateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)
    }

}
