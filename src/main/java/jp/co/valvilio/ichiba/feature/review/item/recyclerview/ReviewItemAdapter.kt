/*
 * Supplies a RecyclerView with review rows by turning each ReviewItemAdapterItem subtype into a
 * view type, a view holder and its layout binding. getItemViewType picks the type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the row's item to that
 * holder's update. Each holder passes the binding, its data and the adapter's listener fields on
 * to a section or helper object. Two sets on the adapter keep per-review state, so it outlives a
 * holder that is recycled and rebound to another row.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.section.media.ReviewMediaListSection
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewVideo
import jp.co.valvilio.ichiba.framework.api.bff.review.Topics
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.ItemReviewAiSummaryBinding
import unnamed.ItemReviewBodyBinding
import unnamed.ItemReviewMediaListBinding
import unnamed.ItemReviewTitleBinding

class ReviewItemAdapter : SimpleAdapter<ReviewItemAdapterItem>() {

    // reviews whose "read more" was clicked, kept so rebinding keeps them expanded
    private val readMoreReviews = hashSetOf<ReviewItemAdapterItem.Review>()
    // reviews whose shop inquiry was already reported as shown
    private val shopInquiryReviews = hashSetOf<ReviewItemAdapterItem.Review>()

    /**
     * The listener fields are read each time a row is bound, so a listener set after binding
     * reaches already bound rows only when they are rebound or when a callback reads the field as
     * it fires.
     */
    var mediaListener: MediaListener? = null
    var shopListener: ShopListener? = null
    var videoListener: VideoListener? = null
    var itemMediaListener: ItemMediaListener? = null
    var itemAISummaryListener: ItemAISummaryListener? = null
    var videoAppearListener: VideoAppearListener? = null
    var readMoreButtonListener: ReadMoreButtonListener? = null

    /**
     * Header and footer positions are decided first, so get is never asked for them; the remaining
     * types follow the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ItemViewType.Header.value
            // For example, with hasFooter() true and itemCount 5, position 4 is Footer whatever
            // item get(4) would return.
            position == itemCount - 1 && hasFooter() -> ItemViewType.Footer.value
            get(position) is ReviewItemAdapterItem.Title -> ItemViewType.Title.value
            get(position) is ReviewItemAdapterItem.Review -> ItemViewType.Body.value
            get(position) is ReviewItemAdapterItem.MediaList -> ItemViewType.MediaList.value
            get(position) is ReviewItemAdapterItem.ReviewAISummary -> ItemViewType.ReviewAISummary.value
            else -> ItemViewType.Empty.value
        }
    }

    /**
     * TitleViewHolder and the holders built by super are never updated here. The safe cast turns
     * an item of the wrong type into null, and that null is passed on to update.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewViewHolder -> holder.update(get(position) as? ReviewItemAdapterItem.Review)
            is MediaListViewHolder -> {
                holder.update(get(position) as? ReviewItemAdapterItem.MediaList)
            }
            is ReviewAISummaryViewHolder -> {
                holder.update(get(position) as? ReviewItemAdapterItem.ReviewAISummary)
            }
        }
    }

    /**
     * Header, Footer, Empty and any unknown value fall through to super.onCreateViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val type = ItemViewType.fromValue(viewType)
        return when (type) {
            ItemViewType.Title -> TitleViewHolder(
                ItemReviewTitleBinding.inflate(layoutInflater, parent, false)
            )
            ItemViewType.Body -> ReviewViewHolder(
                ItemReviewBodyBinding.inflate(layoutInflater, parent, false)
            )
            ItemViewType.MediaList -> MediaListViewHolder(
                ItemReviewMediaListBinding.inflate(layoutInflater, parent, false)
            )
            ItemViewType.ReviewAISummary -> ReviewAISummaryViewHolder(
                ItemReviewAiSummaryBinding.inflate(layoutInflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    fun interface MediaListener {
        fun onMediaClick(item: ReviewImage)
    }

    interface ShopListener {
        fun onShopInquiryClick(item: ReviewItemAdapterItem.Review)
        fun onShopInquiryAppear()
    }

    fun interface VideoListener {
        fun onVideoClick(item: ReviewVideo)
    }

    fun interface VideoAppearListener {
        fun onVideoAppeared(item: String, position: Int)
    }

    interface ReadMoreButtonListener {
        fun onReadMoreClicked()
        fun onReadMoreAppeared(position: Int)
    }

    interface ItemMediaListener {
        fun onItemMediaClick(
            itemList: List<Review>,
            position: Int
        )

        fun onSeeAllClick(
            itemList: List<Review>,
            entryPoint: MediaListDetailsNavigatorParam.EntryPoint
        )
    }

    interface ItemAISummaryListener {
        fun onHyperLinkClick(url: String)
        fun onTopicClick(topicsList: List<Topics>, position: Int)
        fun onAISummaryAppeared()
    }

    /**
     * Binds nothing beyond what BaseViewHolder does with its root view.
     */
    private inner class TitleViewHolder(
        private val binding: ItemReviewTitleBinding
    ) : BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.Title>(binding.root)

    private inner class ReviewViewHolder(
        private val binding: ItemReviewBodyBinding
    ) : BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.Review>(binding.root) {

        private val reviewSection =
            ReviewSectionItem()

        /**
         * The callbacks are registered once for each holder and read data and position only when
         * they fire, so they report whichever review the holder shows at that moment.
         */
        init {
            reviewSection.setUp(
                binding,
                onReadMoreAppeared = {
                    readMoreButtonListener?.onReadMoreAppeared(position)
                },
                onReadMoreClicked = {
                    if (isDataInitialized()) {
                        readMoreReviews.add(data)
                        readMoreButtonListener?.onReadMoreClicked()
                    }
                },
                onShopInquiryAppeared = {
                    if (isDataInitialized()) {
                        shopInquiryReviews.add(data)
                        shopListener?.onShopInquiryAppear()
                    }
                }
            )
        }

        /**
         * super.update must run first so that data is set before the callbacks can fire. A null
         * data item is never in either set, so both flags are false for it.
         */
        override fun update(data: ReviewItemAdapterItem.Review?) {
            super.update(data)
            reviewSection.bind(
                binding,
                data,
                position,
                readMoreReviews.contains(data),
                shopInquiryReviews.contains(data),
                mediaListener,
                videoListener,
                videoAppearListener,
                shopListener
            )
        }
    }

    private inner class MediaListViewHolder(
        private val binding: ItemReviewMediaListBinding
    ) : BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.MediaList>(binding.root) {

        private val mediaListSection =
            ReviewMediaListSection()

        /**
         * setUp runs once in init; only bind repeats on every rebind.
         */
        init {
            mediaListSection.setUp(binding)
        }

        override fun update(data: ReviewItemAdapterItem.MediaList?) {
            super.update(data)
            mediaListSection.bind(
                binding,
                data,
                itemMediaListener
            )
        }
    }

    private inner class ReviewAISummaryViewHolder(
        private val binding: ItemReviewAiSummaryBinding
    ) : BaseAdapter.BaseViewHolder<ReviewItemAdapterItem.ReviewAISummary>(binding.root) {
        /**
         * Unlike the other holders this one has no setUp step; all work happens in bind.
         */
        private val aiSummaryHelper = ReviewAISummaryViewHelper()

        override fun update(data: ReviewItemAdapterItem.ReviewAISummary?) {
            super.update(data)
            aiSummaryHelper.bind(
                binding,
                data,
                itemAISummaryListener
            )
        }
    }

    /**
     * The value integers are what RecyclerView stores as view types, so getItemViewType and
     * fromValue must agree on them; every case needs its own value.
     */
    private sealed class ItemViewType(val value: Int) {

        data object Header : ItemViewType(0)

        data object Footer : ItemViewType(1)

        data object Body : ItemViewType(2)

        data object Title : ItemViewType(3)

        data object MediaList : ItemViewType(4)

        data object ReviewAISummary : ItemViewType(5)

        data object Empty : ItemViewType(-1)

        companion object {
            /**
             * Maps a stored int back to its case; -1 and any number without a case become Empty,
             * which onCreateViewHolder leaves to super.
             */
            fun fromValue(value: Int): ItemViewType {
                return when (value) {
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
    }
}
