/*
 * Drives the media strip of a review item. setupRecyclerView must run before bindMediaList,
 * because it creates the scroll listener and the see-all footer binding that both methods read.
 * bindMediaList maps review data to rows, caps them at MAX_THUMBNAIL_ITEM, and appends the footer
 * when there are more. It routes taps on the header, the footer and each row to the
 * MediaListListener with an entry point or a row index. While the list scrolls, the header see-all
 * section is hidden when the footer is the last visible view.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview.section.media

import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoMapper
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewItemAdapterItem
import jp.co.valvilio.ichiba.feature.review.item.recyclerview.ReviewListAdapter
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import unnamed.IntegerResources3
import unnamed.ReviewDimenRes
import unnamed.ReviewMediaListBinding
import unnamed.ReviewMediaSeeAllBinding

internal class MediaSectionController {

    /**
     * One adapter serves every bind; each bind with media replaces its items and footer, and each
     * non-null bind replaces its click listener.
     */
    private val adapter = MediaListAdapter()

    /**
     * Both lateinit fields are set only in setupRecyclerView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private lateinit var seeAllBinding: ReviewMediaSeeAllBinding

    fun setupRecyclerView(binding: ReviewMediaListBinding) {
        val context = binding.root.context
        // Hide the see-all section while the see-all footer is the last visible item
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val mLastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition()
                    val lastViewItem =
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findViewByPosition(mLastVisibleItemPosition)
                    // Compares against the exact footer view instance; invisible rather than gone
                    // keeps the header's space, so the layout does not jump.
                    if (lastViewItem == seeAllBinding?.root) {
                        binding.seeAllSection.invisible()
                    } else {
                        binding.seeAllSection.visible()
                    }
                }
            }
        }
        binding.mediaRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@MediaSectionController.adapter
            addOnScrollListener(scrollListener)
            // On tablets the padding centres content of the max width. For example, a 1600 px
            // screen with a 1200 px max width gives (1600 - 1200) / 2 = 200 px per side; phones
            // use a fixed 16 dp.
            val margin = if (resources.getBoolean(IntegerResources3.isTablet)) {
                (DeviceUtil.getScreenRealSize(context).x -
                        context.resources.getDimensionPixelSize(
                            ReviewDimenRes.review_item_content_max_width
                        )) / 2
            } else {
                ViewUtil.dpToPx(16)
            }
            setPadding(margin, 0, margin, 0)
        }
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // shows it only once it is set as footer.
        seeAllBinding = ReviewMediaSeeAllBinding.inflate(
            LayoutInflater.from(context),
            binding.mediaRecyclerView,
            false
        )
    }

    fun bindMediaList(
        binding: ReviewMediaListBinding,
        data: ReviewItemAdapterItem.MediaList?,
        itemMediaListener: ReviewListAdapter.MediaListListener?
    ) {
        // Null data leaves the rows, footer and click handlers from the previous bind in place.
        data ?: return
        val mediaData = MediaInfoMapper.toMediaInfoList(data.data)
        // An empty mapped list keeps the previous rows and footer, but the click handlers below
        // are still rebound to the new data.
        if (mediaData.isNotEmpty()) {
            val adapterItems = toAdapterItems(mediaData)
            // With 12 media, the first 10 show plus the footer; with exactly 10, all show and the
            // footer is cleared.
            if (adapterItems.size > MAX_THUMBNAIL_ITEM) {
                adapter.setItems(adapterItems.take(MAX_THUMBNAIL_ITEM))
                adapter.setFooterView(seeAllBinding?.root)
            } else {
                adapter.setItems(adapterItems)
                adapter.setFooterView(null)
            }
        }

        // Both see-all handlers pass the full original data, not the truncated rows, and differ
        // only in entry point.
        binding.seeAllSection.onClick {
            itemMediaListener?.onMediaListClick(
                data.data,
                MediaListDetailsNavigatorParam.EntryPoint.TopSeeMoreEntry
            )
        }

        seeAllBinding.root.onClick {
            itemMediaListener?.onMediaListClick(
                data.data,
                MediaListDetailsNavigatorParam.EntryPoint.SideSeeMoreEntry
            )
        }

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<MediaListAdapterItem> {
            override fun onItemClick(item: MediaListAdapterItem) {
                // The index is the tapped item's place among the items set, so at most 9 here.
                itemMediaListener?.onMediaReviewClick(data.data, adapter.indexOf(item))
            }
        }
    }

    @VisibleForTesting
    fun toAdapterItems(mediaList: List<MediaInfoData>): List<MediaListAdapterItem> =
        mediaList.map { MediaListAdapterItem.Item(it) }

    companion object {
        private const val MAX_THUMBNAIL_ITEM = 10
    }
}
