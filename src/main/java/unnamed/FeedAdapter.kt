/*
 * Shows a feed of three kinds of entries (product items, layouts and videos), each bound into the
 * same FeedItemBinding layout, with sections shown or hidden by kind. getItemViewType maps each
 * entry's kind to a view type, onCreateViewHolder picks the matching holder class, and
 * onBindViewHolder casts the entry back to that kind before binding. Every bind builds a fresh
 * FeedMediaPageAdapter over the shared PlayerPool for the media pager. Playback follows window
 * attachment: holders implementing PlaybackHolder get the adapter-wide mute flag and resume when
 * attached, and pause when detached. Taps become FeedAction values passed to feedEventHandler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import jp.co.valvilio.ichiba.feature.feed.FeedAction
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * playerPool is handed to every media page adapter built during binding, and feedEventHandler
 * receives every user action. FeedItemDiffCallback decides which entries count as changed when a
 * new list is submitted.
 */
class FeedAdapter(
    private val playerPool: PlayerPool,
    private val feedEventHandler: (FeedAction) -> Unit,
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(FeedItemDiffCallback()) {

    companion object {
        private const val TAG = "FeedAdapter"
        /**
         * These values must match both getItemViewType and onCreateViewHolder, since the view type
         * is the only link between an entry's kind and its holder class.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LAYOUT = 1
        private const val VIEW_TYPE_VIDEO = 2
    }

    /**
     * Starts true, so videos begin muted. It is read by each PlaybackHolder as it attaches, and by
     * refreshMuteState.
     */
    private var isMuted = true
    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView. While it is null,
     * getCurrentViewHolder returns null and mute changes reach no holder.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Pushes the flag only to the current holder. Holders scrolled off screen pick up the stored
     * flag when onViewAttachedToWindow runs for them.
     */
    fun setMuted(isMuted: Boolean) {
        this.isMuted = isMuted
        refreshMuteState()
    }

    /**
     * Without an else branch this when must cover every FeedItem subtype. The other two when
     * blocks have else branches that throw, so a new kind compiles there but fails at runtime.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FeedItem.Item -> VIEW_TYPE_ITEM
            is FeedItem.Layout -> VIEW_TYPE_LAYOUT
            is FeedItem.Video -> VIEW_TYPE_VIDEO
        }
    }

    /**
     * Throws for a position outside the current list, as getItem does.
     */
    fun getFeedItem(position: Int): FeedItem {
        return getItem(position)
    }

    /**
     * Returns null if the layout manager is not a LinearLayoutManager or the list is detached.
     * When no item is fully visible, the position is -1 and the lookup finds no holder.
     */
    fun getCurrentViewHolder(): RecyclerView.ViewHolder? {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: return null
        return recyclerView?.findViewHolderForAdapterPosition(position)
    }

    /**
     * Holders are recycled, so every bind starts with these gone. Counter and dots come back only
     * for more than one media page, and the volume button only through a page callback.
     */
    private fun hideControls(binding: FeedItemBinding) {
        binding.volumeButton.visibleElseGone(false)
        binding.pageCounter.visibleElseGone(false)
        binding.dotIndicator.visibleElseGone(false)
    }

    /**
     * ShopImageUtil fills the template's positional placeholders using the shop code.
     */
    private fun bindShopInfo(binding: FeedItemBinding, shopInfo: ShopInfo) {
        val shopImageUrl = ShopImageUtil.createShopImageUrl(
            "https://thumbnail.image.shop.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
            shopInfo.shopCode,
        )
        binding.shopLogo.setImageUrl(shopImageUrl)
        binding.shopName.text = shopInfo.shopName
        binding.shopInfoContainer.onClick {
            feedEventHandler.invoke(
                FeedAction.OpenShopDetail(shopInfo.shopId, shopInfo.shopCode, shopInfo.shopUrl),
            )
        }
    }

    /**
     * The button does not flip any state itself. It reports VolumeChanged, and the new state comes
     * back through setMuted.
     */
    private fun bindVolumeButton(binding: FeedItemBinding) {
        binding.volumeButton.onClick {
            feedEventHandler.invoke(FeedAction.VolumeChanged)
        }
    }

    /**
     * The tag records which action the button currently offers: when muted it shows the volume-off
     * icon and is tagged for unmuting.
     */
    private fun applyVolumeState(binding: FeedItemBinding, isMuted: Boolean) {
        if (isMuted) {
            binding.volumeButton.tag = "unmute_button"
            binding.volumeButton.setImageResource(R.drawable.ic_volume_off)
        } else {
            binding.volumeButton.tag = "mute_button"
            binding.volumeButton.setImageResource(R.drawable.ic_volume_on)
        }

        // Only a FeedMediaPageAdapter receives the flag. A missing or other adapter is skipped.
        val adapter = binding.viewPagerMedia.adapter
        if (adapter is FeedMediaPageAdapter) {
            adapter.setMuted(isMuted)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * The casts hold because each holder's class was chosen from getItemViewType for the item at
     * the same position. A mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val feedItem = getItem(position) as FeedItem.Item
                holder.bind(feedItem)
            }
            is LayoutViewHolder -> {
                val feedItem = getItem(position) as FeedItem.Layout
                holder.bind(feedItem)
            }
            is VideoViewHolder -> {
                val feedItem = getItem(position) as FeedItem.Video
                holder.bind(feedItem)
            }
            else -> throw IllegalArgumentException("Unsupported ViewHolder: $holder")
        }
    }

    /**
     * All three holders wrap the same inflated layout. The view type only chooses which class
     * binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeedItemBinding.inflate(inflater, parent, false)
        return when (viewType) {
            VIEW_TYPE_ITEM -> ItemViewHolder(binding)
            VIEW_TYPE_LAYOUT -> LayoutViewHolder(binding)
            VIEW_TYPE_VIDEO -> VideoViewHolder(binding)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    /**
     * The mute state is applied before resuming, so the video restarts at the current volume
     * setting. LayoutViewHolder is not a PlaybackHolder and is left alone.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PlaybackHolder) {
            holder.setMuted(isMuted)
            holder.resumePlayback()
        }
    }

    /**
     * Pauses only the video on the pager's currently selected page.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PlaybackHolder) {
            holder.pausePlayback()
        }
    }

    /**
     * Does nothing when no item is fully visible or when that item's holder is a LayoutViewHolder.
     */
    private fun refreshMuteState() {
        // Only update the currently visible item's holder.
        (getCurrentViewHolder() as? PlaybackHolder)?.setMuted(isMuted)
    }

    /**
     * Implemented by ItemViewHolder and VideoViewHolder. Each method acts on the media page
     * currently selected in that holder's pager.
     */
    interface PlaybackHolder {
        /**
         * Pauses playback.
         */
        fun pausePlayback()

        /**
         * Resumes playback.
         */
        fun resumePlayback()

        /**
         * Sets the muted state.
         *
         * @param isMuted True if muted, false otherwise.
         */
        fun setMuted(isMuted: Boolean)
    }

    inner class ItemViewHolder internal constructor(private val binding: FeedItemBinding) :
        RecyclerView.ViewHolder(binding.root), PlaybackHolder {
        /**
         * Keeps the callback from the last bind so that rebinding a recycled holder removes it
         * first. Otherwise old callbacks would keep firing for earlier adapters.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        override fun pausePlayback() {
            (binding.viewPagerMedia.adapter as? FeedMediaPageAdapter)?.pauseVideoAt(
                binding.viewPagerMedia.currentItem,
            )
        }

        override fun setMuted(isMuted: Boolean) {
            applyVolumeState(binding, isMuted)
        }

        override fun resumePlayback() {
            (binding.viewPagerMedia.adapter as? FeedMediaPageAdapter)?.resumeVideoAt(
                binding.viewPagerMedia.currentItem,
            )
        }

        /**
         * Shows the item section and hides the content page section, then builds the pager and the
         * detail click handler.
         */
        fun bind(feedItem: FeedItem.Item) {
            hideControls(binding)
            bindShopInfo(binding, feedItem.shopInfo)
            bindVolumeButton(binding)
            pageChangeCallback?.let { binding.viewPagerMedia.unregisterOnPageChangeCallback(it) }
            binding.contentPageInfoContainer.visibleElseGone(false)

            // item info
            binding.itemInfoContainer.visibleElseGone(true)
            binding.itemName.text = feedItem.itemInfo.itemName
            // A null price hides the price view, and the update below is skipped.
            binding.itemPrice.visibleElseGone(feedItem.itemInfo.itemPrice != null)
            feedItem.itemInfo.itemPrice?.let {
                binding.itemPrice.update(
                    price = it.toInt(),
                    hasPriceRange = feedItem.itemInfo.hasPriceRange == true,
                )
            }
            // A review count of 3 shows the score and real rating. A count of 2 or less hides the
            // score and resets the bar to 0 so a recycled value does not linger.
            binding.itemReviewScore.visibleElseGone(feedItem.itemInfo.reviewCount > 2)
            if (feedItem.itemInfo.reviewCount > 2) {
                binding.ratingBar.rating = feedItem.itemInfo.reviewRating
            } else {
                binding.ratingBar.rating = 0f
            }

            // Set even when hidden. A rating of 4.5 becomes "4.50".
            binding.itemReviewScore.text = String.format("%.2f", feedItem.itemInfo.reviewRating)

            // view pager media
            val feedMediaPageAdapter = FeedMediaPageAdapter(playerPool)
            feedMediaPageAdapter.setItems(feedItem.toItemImages())
            // With one page, counter and dots stay gone. With three, both are shown.
            val isMultiMediaOps = feedMediaPageAdapter.itemCount > 1
            binding.pageCounter.visibleElseGone(isMultiMediaOps)
            binding.dotIndicator.visibleElseGone(isMultiMediaOps)
            binding.viewPagerMedia.apply {
                adapter = feedMediaPageAdapter

                val adapter = feedMediaPageAdapter
                // On page selection the volume button appears only if that page is a video. The
                // counter reads position plus one over the total, e.g. "1/3" for position 0. An
                // out-of-range position is recorded and logged instead of crashing.
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        try {
                            binding.volumeButton.visibleElseGone(adapter[position] is MediaItem.Video)
                            binding.pageCounter.text = "${position + 1}/${adapter.itemCount}"
                        } catch (exception: IndexOutOfBoundsException) {
                            Crashlytics.recordException(exception)
                            Logger.e(TAG, "IndexOutOfBoundsException in onPageSelected ${exception.stackTraceToString()}")
                        }
                    }
                }.also(::registerOnPageChangeCallback)
            }
            // Attached after the adapter is set, so the indicator follows the new pages.
            binding.dotIndicator.attachTo(binding.viewPagerMedia)

            // item info on click
            binding.itemInfoContainer.onClick {
                // Opens item detail using the item id together with the shop id.
                feedEventHandler.invoke(
                    FeedAction.OpenItemDetail(
                        itemId = feedItem.itemInfo.itemId,
                        shopId = feedItem.shopInfo.shopId,
                    ),
                )
            }
        }
    }

    /**
     * Not a PlaybackHolder, so attach, detach and mute changes skip it. With no page callback, the
     * volume button, counter and dots stay gone from hideControls.
     */
    inner class LayoutViewHolder internal constructor(private val binding: FeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the content page section with title and description, and hides the item section.
         */
        fun bind(feedItem: FeedItem.Layout) {
            hideControls(binding)
            bindShopInfo(binding, feedItem.shopInfo)
            binding.itemInfoContainer.visibleElseGone(false)

            // layout info
            binding.contentPageInfoContainer.visibleElseGone(true)
            binding.layoutTitle.text = feedItem.layoutInfo.title
            binding.layoutDescription.text = feedItem.layoutInfo.description

            // view pager media
            val feedMediaPageAdapter = FeedMediaPageAdapter(playerPool)
            // The pager gets the layout's images, but no dot indicator or page counter is
            // attached.
            feedMediaPageAdapter.setItems(feedItem.toLayoutImages())
            binding.viewPagerMedia.apply { adapter = feedMediaPageAdapter }

            // content page info on click
            binding.contentPageInfoContainer.onClick {
                // Opens the content page using layout id, shop id and content URL.
                feedEventHandler.invoke(
                    FeedAction.OpenContentPageDetail(
                        layoutId = feedItem.layoutInfo.layoutId,
                        shopId = feedItem.shopInfo.shopId,
                        contentPageUrl = feedItem.layoutInfo.contentUrl,
                    ),
                )
            }
        }
    }

    /**
     * Combines the pager and playback handling of ItemViewHolder with the content page section and
     * click behaviour of LayoutViewHolder.
     */
    inner class VideoViewHolder internal constructor(private val binding: FeedItemBinding) :
        RecyclerView.ViewHolder(binding.root), PlaybackHolder {
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        fun bind(feedItem: FeedItem.Video) {
            hideControls(binding)
            bindShopInfo(binding, feedItem.shopInfo)
            bindVolumeButton(binding)
            pageChangeCallback?.let { binding.viewPagerMedia.unregisterOnPageChangeCallback(it) }
            binding.itemInfoContainer.visibleElseGone(false)
            // The content page section shows the layout title and description beneath the video
            // pages.
            binding.contentPageInfoContainer.visibleElseGone(true)

            // view pager media
            val feedMediaPageAdapter = FeedMediaPageAdapter(playerPool, feedEventHandler)
            // Unlike the other holders, this page adapter also receives feedEventHandler, so its
            // pages can report actions.
            feedMediaPageAdapter.setItems(feedItem.toVideoLayoutItems())
            val isMultiMediaOps = feedMediaPageAdapter.itemCount > 1
            binding.pageCounter.visibleElseGone(isMultiMediaOps)
            binding.dotIndicator.visibleElseGone(isMultiMediaOps)
            binding.viewPagerMedia.apply {
                adapter = feedMediaPageAdapter

                val adapter = feedMediaPageAdapter
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        try {
                            binding.volumeButton.visibleElseGone(adapter[position] is MediaItem.Video)
                            binding.pageCounter.text = "${position + 1}/${adapter.itemCount}"
                        } catch (exception: IndexOutOfBoundsException) {
                            Crashlytics.recordException(exception)
                            Logger.e(TAG, "IndexOutOfBoundsException in onPageSelected ${exception.stackTraceToString()}")
                        }
                    }
                }.also(::registerOnPageChangeCallback)
            }
            binding.dotIndicator.attachTo(binding.viewPagerMedia)

            // layout info
            binding.layoutTitle.text = feedItem.layoutInfo.title
            binding.layoutDescription.text = feedItem.layoutInfo.description

            // content page info on click
            binding.contentPageInfoContainer.onClick {
                feedEventHandler.invoke(
                    FeedAction.OpenContentPageDetail(
                        layoutId = feedItem.layoutInfo.layoutId,
                        shopId = feedItem.shopInfo.shopId,
                        contentPageUrl = feedItem.layoutInfo.contentUrl,
                    ),
                )
            }
        }

        /**
         * Same as in ItemViewHolder: only the current page's video is paused.
         */
        override fun pausePlayback() {
            (binding.viewPagerMedia.adapter as? FeedMediaPageAdapter)?.pauseVideoAt(
                binding.viewPagerMedia.currentItem,
            )
        }

        override fun setMuted(isMuted: Boolean) {
            applyVolumeState(binding, isMuted)
        }

        override fun resumePlayback() {
            (binding.viewPagerMedia.adapter as? FeedMediaPageAdapter)?.resumeVideoAt(
                binding.viewPagerMedia.currentItem,
            )
        }
    }
}
