/*
 * Turns a list of ReviewItemAdapterItem entries into RecyclerView rows: getItemViewType maps each
 * entry's subtype to an Int code, onCreateViewHolder inflates the matching binding for that code,
 * and onBindViewHolder hands the entry to that holder's update. Header and footer rows come from
 * the SimpleAdapter base through hasHeader, hasFooter and its own onCreateViewHolder. The listener
 * fields are public and mutable; holders pass them on at bind time or read them when a click
 * happens. Two sets remember which reviews were expanded or marked helpful, so a recycled holder
 * draws the same state again.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.section.media.MediaSectionController
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewVideo
import jp.co.valvilio.ichiba.framework.api.bff.review.Topics
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.ReviewItemBinding
import unnamed.ReviewMediaListBinding
import unnamed.SummaryItemBinding
import unnamed.TitleItemBinding

class ReviewListAdapter : SimpleAdapter<ReviewItemAdapterItem>() {

    var imageClickListener: ImageClickListener? = null
    var reviewActionListener: ReviewActionListener? = null
    var videoClickListener: VideoClickListener? = null
    var mediaListListener: MediaListListener? = null
    var topicsListener: TopicsListener? = null
    var tagClickListener: TagClickListener? = null
    var readMoreListener: ReadMoreListener? = null
    /**
     * Reviews whose read-more action was tapped. Membership uses the item's equals and hashCode,
     * and this class never removes entries, so an expanded review stays expanded for as long as
     * the adapter lives.
     */
    private val expandedReviews = HashSet<ReviewItemAdapterItem.Review>()
    /**
     * Reviews whose helpful action was tapped. This set follows the same membership and no-removal
     * rules as expandedReviews.
     */
    private val helpfulReviews = HashSet<ReviewItemAdapterItem.Review>()

    /**
     * The header check runs before the footer check, so when one row could be both, position 0 is
     * treated as the header. Any item subtype not listed here becomes Empty (-1), and
     * onCreateViewHolder passes that code on to the base class.
     */
    override fun getItemViewType(position: Int): Int {
        val type = when {
            position == 0 && hasHeader() -> ViewType.Header
            position == itemCount - 1 && hasFooter() -> ViewType.Footer
            else -> {
                when (get(position)) {
                    is ReviewItemAdapterItem.Title -> ViewType.Title
                    is ReviewItemAdapterItem.Review -> ViewType.Body
                    is ReviewItemAdapterItem.MediaList -> ViewType.MediaList
                    is ReviewItemAdapterItem.ReviewAISummary -> ViewType.ReviewAISummary
                    else -> ViewType.Empty
                }
            }
        }
        return type.value
    }

    /**
     * The as? casts give null when the item at this position is a different subtype, and the
     * holder then gets null. Title rows have nothing to bind. Header, footer and base-class
     * holders fall through the when unhandled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ReviewViewHolder -> holder.update(get(position) as? ReviewItemAdapterItem.Review)

            is TitleViewHolder -> {
                // Do nothing
            }

            is MediaListViewHolder -> holder.update(get(position) as? ReviewItemAdapterItem.MediaList)

            is SummaryViewHolder -> holder.update(get(position) as? ReviewItemAdapterItem.ReviewAISummary)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // fromValue maps Header, Footer and any unknown Int to cases not listed below, so they all
        // go to super.onCreateViewHolder.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Title -> TitleViewHolder(
                TitleItemBinding.inflate(inflater, parent, false)
            )
            ViewType.Body -> ReviewViewHolder(
                ReviewItemBinding.inflate(inflater, parent, false)
            )
            ViewType.MediaList -> MediaListViewHolder(
                ReviewMediaListBinding.inflate(inflater, parent, false)
            )
            ViewType.ReviewAISummary -> SummaryViewHolder(
                SummaryItemBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Wraps the Int view-type codes that RecyclerView needs. Each value must stay distinct,
     * because fromValue returns the first case whose value matches.
     */
    private sealed class ViewType(val value: Int) {
        data object Header : ViewType(0)
        data object Footer : ViewType(1)
        data object Body : ViewType(2)
        data object Title : ViewType(3)
        data object MediaList : ViewType(4)
        data object ReviewAISummary : ViewType(5)
        data object Empty : ViewType(-1)
        companion object Factory {
            /**
             * Any Int with no match, including -1, resolves to Empty.
             */
            fun fromValue(value: Int) = when (value) {
                Header.value -> Header
                Footer.value -> Footer
                Body.value -> Body
                Title.value -> Title
                MediaList.value -> MediaList
                ReviewAISummary.value -> ReviewAISummary
                else -> Empty
            }
        }
    }

    inner class ReviewViewHolder(val binding: ReviewItemBinding) :
        BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.Review>(binding.root) {

        private val reviewHelper = ReviewItemBinder()

        /**
         * Click callbacks are wired once per holder, not on every bind. They read position and
         * data only when the click happens, so a recycled holder reports the item it currently
         * shows.
         */
        init {
            reviewHelper.bind(
                binding,
                { readMoreListener?.onItemReadMore(position) },
                {
                    // Guards against a click that arrives before update has supplied data. The
                    // review is recorded before the listener is notified, so a rebind started by
                    // the listener already sees it as expanded.
                    if (isDataInitialized()) {
                        expandedReviews.add(data)
                        readMoreListener?.onReadMoreClicked()
                    }
                },
                {
                    if (isDataInitialized()) {
                        // The review is added before onActionClick, so any rebind the listener
                        // triggers draws the helpful state.
                        helpfulReviews.add(data)
                        reviewActionListener?.onActionClick()
                    }
                }
            )
        }

        /**
         * The expanded and helpful flags are looked up from the adapter-wide sets, so a recycled
         * view shows the state of its new item. For a null item, contains returns false.
         */
        override fun update(data: ReviewItemAdapterItem.Review?) {
            super.update(data)
            reviewHelper.bindReview(
                binding,
                data,
                position,
                expandedReviews.contains(data),
                helpfulReviews.contains(data),
                imageClickListener,
                videoClickListener,
                tagClickListener,
                reviewActionListener
            )
        }
    }

    inner class SummaryViewHolder(val binding: SummaryItemBinding) :
        BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.ReviewAISummary>(binding.root) {

        private val summaryHelper = ReviewAISummaryViewHelper()

        override fun update(data: ReviewItemAdapterItem.ReviewAISummary?) {
            super.update(data)
            // topicsListener is read at bind time, so a listener assigned later only reaches
            // holders bound after that.
            summaryHelper.bindAISummary(binding, data, topicsListener)
        }
    }

    inner class TitleViewHolder(val binding: TitleItemBinding) :
        BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.Title>(binding.root)

    inner class MediaListViewHolder(val binding: ReviewMediaListBinding) :
        BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.MediaList>(binding.root) {

        private val mediaHelper = MediaSectionController()

        /**
         * The inner RecyclerView is set up once per holder. bindMediaList only supplies fresh data
         * and the listener on each bind.
         */
        init {
            mediaHelper.setupRecyclerView(binding)
        }

        override fun update(data: ReviewItemAdapterItem.MediaList?) {
            super.update(data)
            mediaHelper.bindMediaList(
                binding,
                data,
                mediaListListener
            )
        }
    }

    interface ReviewActionListener {
        fun onActionClick()
        fun onReviewAction(item: ReviewItemAdapterItem.Review)
    }

    interface VideoClickListener {
        fun onVideoClick(item: ReviewVideo)
    }

    interface TagClickListener {
        fun onTagClick(item: String, position: Int)
    }

    interface ImageClickListener {
        fun onImageClick(item: ReviewImage)
    }

    interface MediaListListener {
        fun onMediaListClick(
            itemList: List<Review>,
            entryPoint: MediaListDetailsNavigatorParam.EntryPoint
        )

        fun onMediaReviewClick(reviewList: List<Review>, position: Int)
    }

    interface ReadMoreListener {
        fun onItemReadMore(position: Int)
        fun onReadMoreClicked()
    }

    interface TopicsListener {
        fun onMoreClick()
        fun onTopicsClick(topicsList: List<Topics>, position: Int)
        fun onUrlClick(url: String)
    }
}
