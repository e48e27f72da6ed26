/*
 * Binds a list of MediaInfoData into gallery pages, where each page shows one image or video
 * together with details of the review it belongs to. The host passes three callbacks: scroll to a
 * position, close, and see-more with a review order. Image and video taps go to the optional
 * listener fields instead. onCreateViewHolder builds a MediaViewHolder only for the Body view
 * type. onBindViewHolder hands the item to bindItem, which runs the bind steps in a fixed order,
 * and onViewRecycled removes the navigation and see-more click handlers. Position labels and
 * previous/next visibility are computed from the adapter's whole items list, not just the bound
 * item.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaItem
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewItemBinder
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.extensions.isEllipsized
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * smoothScrollToPosition receives the bound position minus or plus one from the previous/next
 * buttons, and onSeeMore receives the item's reviewOrder.
 */
class MediaGalleryAdapter(
    val smoothScrollToPosition: (position: Int) -> Unit,
    val onClose: () -> Unit,
    val onSeeMore: (order: Int) -> Unit
) : SimpleAdapter<MediaInfoData>() {

    companion object

    interface ImageClickListener {
        fun onImageClick(url: String)
    }

    interface VideoClickListener {
        fun onVideoClick(item: MediaItem.VideoItem)
    }

    /**
     * The click lambdas read these fields when tapped, not when bound, so a listener assigned
     * after binding still receives taps.
     */
    var imageClickListener: ImageClickListener? = null
    var videoClickListener: VideoClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built by super.onCreateViewHolder for non-Body view types are not
        // MediaViewHolder, so nothing is bound to them here.
        if (holder is MediaViewHolder) {
            holder.bindItem(get(position), position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than Body falls through to SimpleAdapter's own holder creation.
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = ReviewMediaGalleryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MediaViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MediaViewHolder) {
            // The next bind sets these handlers again, so a reused holder never keeps callbacks
            // that captured an old position.
            holder.clearClickListeners()
        }
    }

    inner class MediaViewHolder(
        private val binding: ReviewMediaGalleryItemBinding
    ) : BaseAdapter.BaseViewHolder<MediaInfoData>(binding.root) {

        fun bindMediaItem(binding: ReviewMediaGalleryItemBinding, data: MediaInfoData) {
            // bindItem has already returned when mediaItem is null, so only the image and video
            // cases arrive here.
            when (val item = data.mediaItem) {
                is MediaItem.ImageItem -> {
                    binding.playButton.gone()
                    binding.galleryImageItem.setImageUrl(item.url)
                    binding.galleryImageItem.onClick {
                        // An image whose url is null still gets a click handler, but tapping it
                        // does nothing.
                        item.url?.let { imageClickListener?.onImageClick(it) }
                    }
                }

                is MediaItem.VideoItem -> {
                    binding.playButton.visible()
                    binding.galleryImageItem.setImageUrl(item.thumbnailUrl)
                    binding.galleryImageItem.onClick {
                        videoClickListener?.onVideoClick(item)
                    }
                }
            }
        }

        fun bindPositionLabel(
            binding: ReviewMediaGalleryItemBinding,
            context: Context,
            position: Int
        ) {
            // A null label means the review has only one media item, so the counter is hidden.
            when (val label = buildPositionLabel(context, position, items)) {
                null -> binding.reviewIndexLabel.gone()
                else -> {
                    binding.reviewIndexLabel.visible()
                    binding.reviewIndexLabel.text = label
                }
            }
        }

        fun bindNavigationClicks(binding: ReviewMediaGalleryItemBinding, position: Int) {
            with(binding) {
                // On the first page this would scroll to -1, but updateNavigationButtons hides the
                // previous button there; the last page's next button is hidden the same way.
                previousBtn.onClick {
                    smoothScrollToPosition(position - 1)
                }
                nextBtn.onClick {
                    smoothScrollToPosition(position + 1)
                }
                closeBtn.onClick {
                    onClose()
                }
            }
        }

        fun updateNavigationButtons(binding: ReviewMediaGalleryItemBinding, position: Int) {
            // With 3 items, position 0 shows only next, position 2 shows only previous and
            // position 1 shows both; with a single item both buttons are gone.
            val total = items.size
            val multipleItems = total > 1
            val isFirst = position == 0
            val isLast = position == total - 1
            binding.previousBtn.visibleElseGone(multipleItems && !isFirst)
            binding.nextBtn.visibleElseGone(multipleItems && !isLast)
        }

        fun bindReviewDetails(binding: ReviewMediaGalleryItemBinding, context: Context) {
            binding.reviewSeeMore.onClick {
                onSeeMore(data.reviewOrder)
            }
            // A null or non-numeric evaluation string gives a rating of 0.
            binding.reviewRatingBar.rating = data.userEvaluation?.toFloatOrNull() ?: 0f
            binding.reviewDate.text = formatRegTime(data.regTime)
            // The first component of the returned pair goes to the name view and the second to the
            // info view.
            val (nicknameSuffix, memberInfo) = BuyerNameFormatter
                .formatDisplayName(
                    context,
                    data.nickname,
                    Gender.parse(data.sex?.toIntOrNull()),
                    data.ageDisplay
                )
            binding.reviewerName.text = nicknameSuffix
            binding.reviewerInfo.text = memberInfo
            if (!data.theme.isNullOrBlank()) {
                binding.reviewTitle.visibility = View.VISIBLE
                binding.reviewTitle.text = data.theme
            } else {
                binding.reviewTitle.visibility = View.GONE
            }
            // The body gets 1 line when a title is shown and 2 lines otherwise.
            binding.reviewBody.maxLines = maxLinesFor(!data.theme.isNullOrBlank())
            binding.reviewBody.text = data.body
            // "See more" is needed once the body is cut off or a shop reply exists
            binding.reviewBody.doOnPreDraw {
                // The check runs in doOnPreDraw so that isEllipsized sees the layout measured for
                // the new text and maxLines, not the old one.
                binding.reviewSeeMore.visibleElseGone(
                    binding.reviewBody.isEllipsized() || data.shopReply.isNotNullOrEmpty()
                )
            }
        }

        fun bindItem(data: MediaInfoData?, position: Int) {
            // update runs before the early returns; a null item or one without mediaItem leaves
            // the views showing whatever they held before.
            super.update(data)
            if (data == null) return
            if (data.mediaItem == null) return

            val context = binding.root.context
            bindMediaItem(binding, data)
            bindPositionLabel(binding, context, position)
            bindNavigationClicks(binding, position)
            updateNavigationButtons(binding, position)
            bindReviewDetails(binding, context)
        }

        fun clearClickListeners() {
            with(binding) {
                previousBtn.onClick(null)
                nextBtn.onClick(null)
                closeBtn.onClick(null)
                reviewSeeMore.onClick(null)
            }
        }

        fun maxLinesFor(showTitle: Boolean) = if (showTitle) {
            1
        } else {
            2
        }

        fun buildPositionLabel(context: Context, position: Int, items: List<MediaInfoData>): String? {
            // Items are grouped by reviewOrder: with orders [5, 5, 7], position 1 yields the
            // arguments 2 and 2, while position 2 has a group of one and yields null.
            val relevantItems = items.filter { it.reviewOrder == items[position].reviewOrder }
            return if (relevantItems.size > 1) {
                context.resources.getString(
                    StringResources10.media_gallery_position_label,
                    relevantItems.indexOf(items[position]) + 1,
                    relevantItems.size
                )
            } else {
                null
            }
        }

        fun formatRegTime(regTime: String?): String {
            // A null regTime gives an empty date text; otherwise the server-time string is
            // formatted with ReviewItemBinder.dateFormat.
            return regTime?.let {
                DateTimeFormatter(
                    it, DateTimeFormatter.DateType.SERVER_TIME, ReviewItemBinder.dateFormat
                ).format()
            } ?: ""
        }
    }
}
