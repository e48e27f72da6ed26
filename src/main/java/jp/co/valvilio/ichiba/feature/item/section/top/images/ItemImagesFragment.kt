/*
 * Shows an item's images in a ViewPager2 with a horizontal thumbnail strip, both kept in step
 * through the view model's position LiveData. Swiping the pager or tapping a thumbnail writes a
 * position, and the position observer moves the pager, rebinds the pages around it, highlights and
 * scrolls to the matching thumbnail, and puts the selected image into the activity result. Pager
 * positions can exceed the image count, so they are reduced modulo the data count wherever a data
 * index is needed. A coroutine reports each later position change for tracking.
 */
package jp.co.valvilio.ichiba.feature.item.section.top.images

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import unnamed.ItemImagesBinding
import unnamed.ItemImageAdapter
import unnamed.ImageThumbnailAdapter
import unnamed.ListSpacingDecoration
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState.ItemImage
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.viewpager2.extensions.getRecyclerView
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The view model is shared with the host activity, so its position and images outlive this
 * fragment's view.
 */
class ItemImagesFragment : Hilt_ItemImagesFragment() {
    val viewModel by activityViewModels<ItemImagesFragmentViewModel>()

    private lateinit var binding: ItemImagesBinding
    private val thumbnailAdapter = ImageThumbnailAdapter()
    private val pagerAdapter = ItemImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads launch parameters from the host activity's intent; with no activity attached, null
        // is passed.
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not just on first creation.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // toolbar
            (activity as AppCompatActivity?)?.setSupportActionBar(this.toolbar)
            toolbarTitle.text = viewModel.getSourceLabel()

            // viewpager
            imagePager.adapter = pagerAdapter
            imagePager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.setPosition(position)
                    // Swiping may have been turned off by the adapter's edge listener; landing on
                    // a new page turns it back on.
                    imagePager.isUserInputEnabled = true
                }
            })
            // Posted so it runs after layout, when view holders for the visible pages exist.
            imagePager.post {
                refreshAroundCurrent()
            }
            pagerAdapter.edgeListener = { enabled ->
                imagePager.isUserInputEnabled = enabled
            }

            // thumbnails
            thumbnailAdapter.itemClickListener = object :
                BaseAdapter.ItemClickListener<ItemImage> {
                override fun onItemClick(item: ItemImage) {
                    // Keeps the pager in its current cycle of pages. With 5 images and currentItem
                    // 12, the visual index is 2, so tapping index 4 gives 14 and tapping index 0
                    // gives 10.
                    val position = pagerAdapter.indexOf(item)
                    val currentVisualPosition = this@apply.imagePager.currentItem %
                        pagerAdapter.getItemCountForDataOnly()
                    val destPosition = if (currentVisualPosition <= position) {
                        this@apply.imagePager.currentItem + (position - currentVisualPosition)
                    } else {
                        this@apply.imagePager.currentItem - (currentVisualPosition - position)
                    }
                    // Only the position is set here; the position observer below moves the pager.
                    viewModel.setPosition(destPosition)
                }
            }
            this.thumbnails.layoutManager =
                LinearLayoutManager(this@apply.root.context, LinearLayoutManager.HORIZONTAL, false)
            this.thumbnails.adapter = thumbnailAdapter
            this.thumbnails.addItemDecoration(ListSpacingDecoration())
            (this.thumbnails.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            viewModel.getCartBadgeLiveData()?.observe(viewLifecycleOwner) {
                binding.toolbarCart.setCount(it)
            }

            // observers
            viewModel.getImagesLiveData().observe(viewLifecycleOwner) {
                // Keeps every page attached, so the holders near the current page stay available
                // for refreshing.
                binding.imagePager.offscreenPageLimit = it.size
                pagerAdapter.setItems(it)
                thumbnailAdapter.setItems(it)
            }

            viewModel.getPositionLiveData().observe(viewLifecycleOwner) {
                // animate only when the target page is close to the current one
                val currentClosePosition = (
                    binding.imagePager.currentItem - it
                    ).absoluteValue <= 20
                // Positions more than 20 pages away are jumped to without animation.
                binding.imagePager.setCurrentItem(it, currentClosePosition)

                // Posted so the pager has settled on the new page before its neighbours are reset
                // and rebound.
                binding.imagePager.post {
                    refreshHolders(it - 1, it, it + 1)
                }

                val parsedPosition = it % pagerAdapter.getItemCountForDataOnly()
                thumbnailAdapter.selectedPosition = parsedPosition
                if (currentClosePosition) {
                    binding.thumbnails.smoothScrollToPosition(parsedPosition)
                } else {
                    binding.thumbnails.scrollToPosition(parsedPosition)
                }
                // The activity result is replaced on every position change, so it always holds the
                // last image shown.
                val selectedItem = thumbnailAdapter.get(parsedPosition)
                activity?.let { activity ->
                    Intent().apply {
                        putExtra("EXTRA_RESULT", selectedItem)
                    }.run {
                        activity.setResult(Activity.RESULT_OK, this)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getPositionLiveData().asFlow()
                    .distinctUntilChanged()
                    .drop(count = 1)
                    .collect {
                        val parsedPosition = it % pagerAdapter.getItemCountForDataOnly()
                        viewModel.trackImageView(parsedPosition)
                    }
            }
        }
    }

    private fun refreshAroundCurrent() {
        // With no position set yet, page 0 and its neighbours are refreshed.
        val position = viewModel.getPositionLiveData().value ?: 0
        refreshHolders(position - 1, position, position + 1)
    }

    private fun refreshHolders(vararg position: Int) {
        binding.apply {
            imagePager.getRecyclerView()?.let { recyclerView ->
                for (pos in position) {
                    (recyclerView.findViewHolderForAdapterPosition(pos) as? ItemImageAdapter.ImageViewHolder)?.apply {
                        resetZoom()
                        bindImage()
                    }
                }
            }
        }
    }
}
