/*
 * Adapts a list of feed entries to a staggered RecyclerView grid, choosing one of four holders for
 * each position: item image, video thumbnail, content image or full-width loading spinner.
 * updateItems swaps the list silently, then sends a NotInterestedPayload to every position whose
 * itemId changed. The payload bind routes that payload to updateNotInterested instead of a full
 * rebind, which toggles a blur overlay over the holder's image. On tablets, while
 * FeedVideoListener is not disabled, each image, video and content holder reports its first
 * measured height once. Attach, detach and recycle events are forwarded to the holders, and each
 * attach also goes to FeedItemListener.
 */
package jp.co.valvilio.ichiba.feature.feedgallery.recyclerview

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.feature.feedgallery.StaggeredGridDataManager
import jp.co.valvilio.ichiba.feature.feedgallery.view.NotInterestedOverlay
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.ContentViewHolderBinding
import unnamed.ItemViewHolderBinding
import unnamed.LoadingViewHolderBinding
import unnamed.PlayerViewHolderBinding

/**
 * isTablet and staggeredGridListener.isDisabled() are read only when a holder is created. A change
 * to either affects only holders created afterwards.
 */
class FeedGalleryAdapter(

    private val staggeredGridListener: FeedVideoListener,
    private val feedGalleryAdapterListener: FeedItemListener,
    private val isTablet: Boolean
) : SimpleAdapter<FeedGalleryAdapterItem>() {
    companion object {
        private const val TAG = "FeedGalleryAdapter"
    }

    /**
     * onItemHeightChanged receives the holder's root height plus its top and bottom margins. It is
     * never called for a zero height.
     */
    interface FeedVideoListener {
        fun onItemHeightChanged(columnData: StaggeredGridDataManager.ColumnData?, height: Int)
        fun isDisabled(): Boolean
    }

    /**
     * Called on every attach of a feed holder whose binding position still resolves to an item, so
     * the same entry can be reported many times while scrolling.
     */
    interface FeedItemListener {
        fun onItemAttached(data: FeedGalleryAdapterItem)
    }

    /**
     * Full bind. Holders that are not BaseFeedViewHolder, such as header or footer holders made by
     * the superclass, get nothing here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseFeedViewHolder) {
            get(position).also { item ->
                holder.update(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind is wanted, so it is handed to the superclass
        // version.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder !is BaseFeedViewHolder) {
            Logger.w(TAG, "onBindViewHolder: holder is not BaseFeedViewHolder, type=${holder.javaClass.simpleName}")
        } else {
            // Payloads are applied in order, so if several NotInterestedPayloads were merged for
            // one position, the last one wins. Unknown payload types are ignored.
            for (payload in payloads) {
                when (payload) {
                    is NotInterestedPayload -> {
                        holder.updateNotInterested(payload.notInterested)
                    }
                }
            }
        }
    }

    /**
     * Replaces the list without structural notifications, then notifies only matching positions
     * with a payload whose flag is always true. This path can mark entries as not interested but
     * never clears the flag. Returns every notified position: for itemIds [a, b, a] and changedIds
     * [a] it notifies and returns [0, 2]. A changed id given twice yields its positions twice.
     */
    fun updateItems(updatedItems: List<FeedGalleryAdapterItem>, changedIds: List<String>): List<Int> {
        setItemsSilently(updatedItems)

        val changedItems = mutableListOf<Int>()
        changedIds.forEach { changedInstanceId ->
            val indices = findPositionsByItemId(changedInstanceId)
            indices.forEach { index ->
                notifyItemChanged(index, NotInterestedPayload(true))
            }
            changedItems.addAll(indices)
        }
        return changedItems
    }

    /**
     * Linear scan comparing each entry's feedData?.itemId. Entries with null feedData never match.
     * Results are in ascending index order, and an empty result is logged as a warning.
     */
    fun findPositionsByItemId(itemId: String): List<Int> {
        val indexList = mutableListOf<Int>()
        items.forEachIndexed { currentIndex, currentItem ->
            if (currentItem.feedData?.itemId == itemId) {
                indexList.add(currentIndex)
            }
        }
        if (indexList.isEmpty()) {
            Logger.w(TAG, "findPositionByItemIds - no match found for itemId: $itemId")
        }
        return indexList
    }

    /**
     * Only IndexOutOfBoundsException is turned into null, so positions such as
     * RecyclerView.NO_POSITION (-1) yield null as long as get throws that exception for them. Any
     * other exception still propagates.
     */
    fun getItemOrNull(position: Int): FeedGalleryAdapterItem? {
        return try {
            get(position)
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Header is tested before footer. With a one-row list that has both, position 0 is the
        // header.
        return when {
            position == 0 && hasHeader() -> ViewType.Header.typeValue()
            position == itemCount - 1 && hasFooter() -> ViewType.Footer.typeValue()
            else -> {
                val item = get(position)
                // The when over the sealed item type is exhaustive, so adding a new
                // FeedGalleryAdapterItem subclass fails to compile until it gets a view type here.
                when (item) {
                    is FeedGalleryAdapterItem.Item -> ViewType.FeedGalleryItem.typeValue()
                    is FeedGalleryAdapterItem.Video -> ViewType.FeedGalleryVideo.typeValue()
                    is FeedGalleryAdapterItem.Content -> ViewType.FeedGalleryContent.typeValue()
                    is FeedGalleryAdapterItem.Loading -> ViewType.FeedGalleryLoading.typeValue()
                }
            }
        }
    }

    /**
     * fromValue reverses getItemViewType. Header, Footer and any unknown value (mapped to Empty)
     * are created by the superclass. Each feed holder registers its click handler and height
     * listener in its init, so these run once per created holder, not once per bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (ViewType.fromValue(viewType)) {
            ViewType.FeedGalleryItem -> {
                val binding = ItemViewHolderBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            ViewType.FeedGalleryVideo -> {
                val binding = PlayerViewHolderBinding.inflate(inflater, parent, false)
                VideoViewHolder(binding)
            }
            ViewType.FeedGalleryContent -> {
                val binding = ContentViewHolderBinding.inflate(inflater, parent, false)
                ContentViewHolder(binding)
            }
            ViewType.FeedGalleryLoading -> {
                val binding = LoadingViewHolderBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Turns a count change into the narrowest notification it can. Any exception, and equal
     * counts, fall back to a full refresh.
     */
    override fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        try {
            dirty.set(true)
            when {
                itemCountBefore < itemCountAfter -> {
                    // Inserted rows start at the old count, one lower when a footer exists so they
                    // land before it. For example, 10 rows with a footer growing to 15 gives an
                    // insert at 9 of 5 rows.
                    notifyItemRangeInserted(
                        if (hasFooter()) itemCountBefore - 1 else itemCountBefore,
                        itemCountAfter - itemCountBefore
                    )
                }
                itemCountBefore > itemCountAfter -> {
                    val totalItemsRemoved = itemCountBefore - itemCountAfter
                    // Removal starts at the new count, shifted by one for a header. Shrinking from
                    // 10 to 6 without a header removes 4 rows from 6, and 6 + 4 = 10 passes the
                    // check. With a header the start is 7 and 7 + 4 = 11 exceeds 10, so a full
                    // refresh is used instead.
                    var removedItemsStart = itemCountAfter
                    if (hasHeader()) removedItemsStart += 1
                    if (removedItemsStart < 0 || removedItemsStart + totalItemsRemoved > itemCountBefore) {
                        // Never set a range of items to be removed outside the current item range
                        notifyDataSetChanged()
                        return
                    }
                    notifyItemRangeRemoved(removedItemsStart, totalItemsRemoved)
                }
                else -> notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // fall back to a full refresh
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // onAttached runs before the listener is told about the item. bindingAdapterPosition can
        // be NO_POSITION here, which getItemOrNull turns into null.
        super.onViewAttachedToWindow(holder)
        (holder as? BaseFeedViewHolder)?.let { viewHolder ->
            viewHolder.onAttached()
            getItemOrNull(viewHolder.bindingAdapterPosition)?.let { data ->
                feedGalleryAdapterListener.onItemAttached(data)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Feed holders drop any pending height listener on detach. That listener is only added in
        // init, so a height not reported before the first detach is never reported by that holder.
        super.onViewDetachedFromWindow(holder)
        (holder as? BaseFeedViewHolder)?.onDetached()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BaseFeedViewHolder)?.onRecycled()
    }

    /**
     * Marks the adapter dirty after the superclass has stored the new list, matching what
     * onDataSetUpdated does.
     */
    override fun setItemsSilently(items: List<FeedGalleryAdapterItem>) {
        super.setItemsSilently(items)
        dirty.set(true)
    }

    /**
     * Default lifecycle hooks do nothing, and LoadingViewHolder keeps them.
     */
    open inner class BaseFeedViewHolder(itemView: View) : BaseAdapter.BaseViewHolder<FeedGalleryAdapterItem>(itemView) {

        open fun onAttached() = Unit

        open fun onDetached() = Unit

        open fun onRecycled() = Unit

        /**
         * Stores a copy of the bound item with the new flag for Item, Content and Video. Loading
         * entries stay unchanged. Nothing happens before the first bind. Subclasses call this
         * first, so the blur listener's shouldShowOverlay sees the new flag.
         */
        open fun updateNotInterested(notInterested: Boolean) {
            if (isDataInitialized()) {
                data = when (val feedGalleryAdapterItem = data) {
                    is FeedGalleryAdapterItem.Item ->
                        feedGalleryAdapterItem.copy(notInterested = notInterested)
                    is FeedGalleryAdapterItem.Content ->
                        feedGalleryAdapterItem.copy(notInterested = notInterested)
                    is FeedGalleryAdapterItem.Video ->
                        feedGalleryAdapterItem.copy(notInterested = notInterested)
                    else -> feedGalleryAdapterItem
                }
            }
        }

        /**
         * shouldShowOverlay is evaluated when the image finishes loading, not when the listener is
         * made, so a flag change between request and load is honoured. The loaded bitmap, possibly
         * null, is passed to the overlay. Failures are logged and swallowed.
         */
        fun createBlurListener(
            overlay: NotInterestedOverlay,
            shouldShowOverlay: () -> Boolean
        ): NetworkImageView.ImageLoadedListener {
            return object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    try {
                        if (shouldShowOverlay()) {
                            overlay.show(bitmap)
                        } else {
                            overlay.hide()
                        }
                    } catch (e: Exception) {
                        Logger.e(TAG, "createBlurListener - error: ${e.message}")
                    }
                }
            }
        }
    }

    @OptIn(UnstableApi::class)
    inner class VideoViewHolder(
        private val binding: PlayerViewHolderBinding
    ) : BaseFeedViewHolder(binding.root) {

        /**
         * Non-null only while the one-time height report is still pending.
         */
        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        init {
            // A click reports the data bound at click time and is ignored until the first bind.
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
            binding.notInterestedOverlay.setTargetView(binding.playerView)
            addHeightListener()
        }

        /**
         * Reports the root height plus its vertical margins, for example 300 + 8 + 8 = 316. Layout
         * params without margins count as 0. The listener removes itself even when the height is
         * still 0, so a zero-height first layout produces no report at all.
         */
        private fun onLayoutChanged(viewHolder: VideoViewHolder, adapter: FeedGalleryAdapter) {
            if (viewHolder.binding.root.height > 0) {
                adapter.staggeredGridListener.onItemHeightChanged(
                    viewHolder.data.columnData,
                    viewHolder.binding.root.height + ((viewHolder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((viewHolder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }
            viewHolder.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(viewHolder.globalLayoutListener)
            viewHolder.globalLayoutListener = null
        }

        override fun onDetached() {
            // Removed before super so no layout callback can fire for a view that has left the
            // window.
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            globalLayoutListener = null
            super.onDetached()
        }

        override fun onRecycled() {
            // Detaching the player and thumbnail listener keeps the recycled view from holding the
            // previous player or reacting to the old thumbnail load.
            super.onRecycled()
            binding.playerView.setPlayer(null)
            binding.playerView.setThumbnailLoadedListener(null)
            binding.notInterestedOverlay.reset()
        }

        override fun updateNotInterested(notInterested: Boolean) {
            // super first updates data, which the blur listener reads when a thumbnail loads.
            super.updateNotInterested(notInterested)
            if (notInterested) {
                binding.notInterestedOverlay.show()
            } else {
                binding.notInterestedOverlay.hide()
            }
        }

        fun playerBinding(): PlayerViewHolderBinding {
            return binding
        }

        fun addHeightListener() {
            // Registers only on tablets while the grid listener is enabled. Otherwise
            // globalLayoutListener stays null and no height is ever reported.
            if (isTablet && !staggeredGridListener.isDisabled()) {
                globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    onLayoutChanged(this, this@FeedGalleryAdapter)
                }
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        /**
         * super.update stores data even when it is then skipped for null feedData. The cast throws
         * for a non-video entry, which is caught and logged. The overlay is hidden and the blur
         * listener installed before the thumbnail request, so a load that completes at once still
         * finds the listener.
         */
        override fun update(data: FeedGalleryAdapterItem?) {
            super.update(data)
            if (data?.feedData == null) return
            try {
                val feedModel = data as FeedGalleryAdapterItem.Video
                val feedData = feedModel.feedData
                binding.notInterestedOverlay.hide()
                binding.playerView.setThumbnailLoadedListener(
                    createBlurListener(binding.notInterestedOverlay) {
                        (this@VideoViewHolder.data as? FeedGalleryAdapterItem.Video)?.notInterested == true
                    }
                )
                // Clears any player left from a previous entry before the new thumbnail is shown.
                binding.playerView.setPlayer(null)
                // Only the first video is used. Its stillUrl is preferred, with thumbnailUrl as
                // the fallback, and both are null when there are no videos.
                val videoData = feedData?.videos?.firstOrNull()
                binding.playerView.loadThumbnail(videoData?.stillUrl ?: videoData?.thumbnailUrl)
                binding.playerView.setThumbnailTag("gallery_${feedModel.id}_video")
                // Sets the overlay's initial visibility from the flag. The blur listener later
                // updates it when the thumbnail bitmap arrives.
                if (feedModel.notInterested) {
                    binding.notInterestedOverlay.visible()
                } else {
                    binding.notInterestedOverlay.gone()
                }
            } catch (e: Exception) {
                Logger.e(TAG, "FeedGalleryVideoViewHolder.update - error: ${e.message}")
            }
        }
    }

    /**
     * Same lifecycle as VideoViewHolder, but it shows the entry's first non-empty image URL,
     * center-cropped, under the overlay.
     */
    inner class ItemViewHolder(
        private val binding: ItemViewHolderBinding
    ) : BaseFeedViewHolder(binding.root) {

        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
            // The overlay covers the image view whose loaded bitmap the blur listener receives.
            binding.notInterestedOverlay.setTargetView(binding.itemImage)
            addHeightListener()
        }

        /**
         * Same rule as the video holder: one report of root height plus vertical margins, then the
         * listener is removed whether or not a height was reported.
         */
        private fun onLayoutChanged(viewHolder: ItemViewHolder, adapter: FeedGalleryAdapter) {
            if (viewHolder.binding.root.height > 0) {
                adapter.staggeredGridListener.onItemHeightChanged(
                    viewHolder.data.columnData,
                    viewHolder.binding.root.height + ((viewHolder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((viewHolder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }
            viewHolder.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(viewHolder.globalLayoutListener)
            viewHolder.globalLayoutListener = null
        }

        override fun onDetached() {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            globalLayoutListener = null
            super.onDetached()
        }

        override fun updateNotInterested(notInterested: Boolean) {
            super.updateNotInterested(notInterested)
            if (notInterested) {
                binding.notInterestedOverlay.show()
            } else {
                binding.notInterestedOverlay.hide()
            }
        }

        override fun onRecycled() {
            super.onRecycled()
            // Clears the image callback so a late load for the previous entry cannot drive this
            // holder's overlay.
            binding.itemImage.setImageLoadedListener(null)
            binding.notInterestedOverlay.reset()
        }

        fun addHeightListener() {
            if (isTablet && !staggeredGridListener.isDisabled()) {
                globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    onLayoutChanged(this, this@FeedGalleryAdapter)
                }
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        override fun update(data: FeedGalleryAdapterItem?) {
            super.update(data)
            // An entry without feedData is stored by super.update but leaves the previous image
            // and overlay state on screen.
            if (data?.feedData == null) return
            try {
                // A non-Item entry throws here, and the catch below logs it.
                val feedModel = data as FeedGalleryAdapterItem.Item
                val feedData = feedModel.feedData

                binding.notInterestedOverlay.hide()
                binding.itemImage.setOnLoadedListener(
                    createBlurListener(binding.notInterestedOverlay) {
                        (this@ItemViewHolder.data as? FeedGalleryAdapterItem.Item)?.notInterested == true
                    }
                )
                binding.itemImage.setRequestOptions(RequestOptions().centerCrop())
                // first image URL that is neither null nor empty
                binding.itemImage.setImageUrl(feedData?.item?.images?.firstOrNull { !it.isNullOrEmpty() })

                // The tag is built from the entry's id, so each bound entry gets its own image
                // tag.
                binding.itemImage.setTag("gallery_${feedModel.id}_image")
                if (feedModel.notInterested) {
                    binding.notInterestedOverlay.visible()
                } else {
                    binding.notInterestedOverlay.gone()
                }
            } catch (e: Exception) {
                Logger.e(TAG, "FeedGalleryItemViewHolder.update - error: ${e.message}")
            }
        }
    }

    /**
     * Same lifecycle again, showing the content layout's thumbnailImage. Here the overlay
     * visibility is set before the image request starts.
     */
    inner class ContentViewHolder(
        private val binding: ContentViewHolderBinding
    ) : BaseFeedViewHolder(binding.root) {

        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
            binding.notInterestedOverlay.setTargetView(binding.itemContentImage)
            addHeightListener()
        }

        /**
         * Reports height plus vertical margins once, then removes the listener in every case.
         */
        private fun onLayoutChanged(viewHolder: ContentViewHolder, adapter: FeedGalleryAdapter) {
            if (viewHolder.binding.root.height > 0) {
                adapter.staggeredGridListener.onItemHeightChanged(
                    viewHolder.data.columnData,
                    viewHolder.binding.root.height + ((viewHolder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((viewHolder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }
            viewHolder.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(viewHolder.globalLayoutListener)
            viewHolder.globalLayoutListener = null
        }

        override fun onDetached() {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            globalLayoutListener = null
            super.onDetached()
        }

        override fun onRecycled() {
            super.onRecycled()
            // Drops the image callback so a recycled view ignores loads for its old entry.
            binding.itemContentImage.setImageLoadedListener(null)
            binding.notInterestedOverlay.reset()
        }

        override fun updateNotInterested(notInterested: Boolean) {
            super.updateNotInterested(notInterested)
            if (notInterested) {
                binding.notInterestedOverlay.show()
            } else {
                binding.notInterestedOverlay.hide()
            }
        }

        fun addHeightListener() {
            if (isTablet && !staggeredGridListener.isDisabled()) {
                globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    onLayoutChanged(this, this@FeedGalleryAdapter)
                }
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        override fun update(data: FeedGalleryAdapterItem?) {
            super.update(data)
            if (data?.feedData == null) return
            try {
                // Throws for any non-Content entry, and the catch below logs it.
                val feedModel = data as FeedGalleryAdapterItem.Content
                val feedData = feedModel.feedData
                binding.notInterestedOverlay.hide()
                binding.itemContentImage.setOnLoadedListener(
                    createBlurListener(binding.notInterestedOverlay) {
                        (this@ContentViewHolder.data as? FeedGalleryAdapterItem.Content)?.notInterested == true
                    }
                )
                if (feedModel.notInterested) {
                    binding.notInterestedOverlay.visible()
                } else {
                    binding.notInterestedOverlay.gone()
                }
                binding.itemContentImage.setRequestOptions(RequestOptions().centerCrop())
                // A null thumbnailImage is passed through as a null URL.
                binding.itemContentImage.setImageUrl(feedData?.layout?.thumbnailImage)

                binding.itemContentImage.setTag("gallery_${feedModel.id}_image")
            } catch (e: Exception) {
                Logger.e(TAG, "FeedContentViewHolder.update - error: ${e.message}")
            }
        }
    }

    /**
     * Spans every column of the staggered grid at full width, so the spinner sits alone on its own
     * row. It has no update override, so binding does only the base update.
     */
    inner class LoadingViewHolder(binding: LoadingViewHolderBinding) : BaseFeedViewHolder(binding.root) {
        init {
            binding.progressBar.visible()
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams
        }
    }

    /**
     * A data class, so two payloads with the same flag compare equal.
     */
    data class NotInterestedPayload(val notInterested: Boolean)

    /**
     * Each value must be unique because fromValue maps ints back to objects. getItemViewType never
     * returns Empty; it only marks unknown values.
     */
    sealed class ViewType(private val value: Int) {
        data object Header : ViewType(0)
        data object Footer : ViewType(1)
        data object FeedGalleryItem : ViewType(2)
        data object FeedGalleryVideo : ViewType(3)
        data object FeedGalleryContent : ViewType(4)
        data object FeedGalleryLoading : ViewType(5)
        data object Empty : ViewType(-1)

        fun typeValue() = value
        companion object {
            /**
             * Any value not listed, including Empty's own -1, maps to Empty, which
             * onCreateViewHolder hands to the superclass.
             */
            fun fromValue(value: Int) = when (value) {
                Header.typeValue() -> Header
                Footer.typeValue() -> Footer
                FeedGalleryItem.typeValue() -> FeedGalleryItem
                FeedGalleryVideo.typeValue() -> FeedGalleryVideo
                FeedGalleryContent.typeValue() -> FeedGalleryContent
                FeedGalleryLoading.typeValue() -> FeedGalleryLoading
                else -> Empty
            }
        }
    }
}
