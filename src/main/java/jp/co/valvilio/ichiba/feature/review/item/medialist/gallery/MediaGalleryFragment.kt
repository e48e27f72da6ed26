/*
 * Shows review photos and videos in a swipeable ViewPager2 gallery, backed by a view model shared
 * with the host activity. onCreate restores the view model from the activity's intent extras.
 * onViewCreated wires the adapter, page transformer and click handlers, starts collecting view
 * state and asks for the initial media. Incoming states either replace the whole list and jump to
 * a selected page, or append more items. Taps open a full-screen image dialog, a review-expand
 * bottom sheet or the video player, whose result feeds playback progress back into the view model.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaItem
import jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.MediaGalleryFragmentViewModel.ViewState
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.launch
import unnamed.GalleryPageTransformer
import unnamed.MediaGalleryAdapter
import unnamed.MediaGalleryBinding
import unnamed.VideoTracking

class MediaGalleryFragment : CoreFragment() {
    companion object{
        /**
         * Fragment tags used both to show the dialogs and to check whether one is already on
         * screen, so repeated taps don't stack duplicates.
         */
        const val FULL_SCREEN_TAG = "FULL_SCREEN_TAG"
        const val BOTTOM_SHEET_EXPAND = "MediaGalleryFragment"
    }
    private lateinit var binding: MediaGalleryBinding
    /**
     * Scoped to the activity, so the activity and any other fragment using activityViewModels see
     * the same reviews, state and movie progress.
     */
    private val viewModel: MediaGalleryFragmentViewModel by activityViewModels()
    /**
     * The callbacks, in order: scroll the pager to a position with animation, finish the host
     * activity, and open the expanded review for a page. getOrNull makes a position outside
     * reviews do nothing, including skipping the read-more tracking.
     */
    private val adapter = MediaGalleryAdapter(
        { position -> binding.viewPager.setCurrentItem(position, true) },
        { activity?.finish() },
        { position ->
            viewModel.reviews.getOrNull(position)?.let { reviewListData ->
                viewModel.trackReadMoreClick()
                viewModel.navigatorFactory[MediaGalleryNavigator::class.java]
                    ?.createMediaReviewExpandFragment(
                        MediaGalleryNavigator.MediaReviewExpandParam(
                            review = reviewListData
                        )
                    )
                    ?.takeIf {
                        childFragmentManager.findFragmentByTag(BOTTOM_SHEET_EXPAND) == null
                    }?.show(childFragmentManager, BOTTOM_SHEET_EXPAND)
            }
        },
    )
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val videoLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { onVideoResult(it) }

    private fun onVideoResult(result: ActivityResult) {
        // Only a result with code 5001 updates progress; any other code, or a result with no data
        // intent, is dropped.
        if (result.resultCode == 5001) {
            val data = result.data ?: return
            val intentMediaId = data.getStringExtra("played_movie_id")
            // A missing elapsed extra defaults to 0, but a missing movie id aborts the update.
            val updationTime = data.getIntExtra("item_movie_min_elapsed", 0)
            viewModel.updateMovieProgress(intentMediaId ?: return, updationTime)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's launch extras rather than savedInstanceState, so the same arguments
        // are restored after recreation.
        viewModel.restoreFromBundle(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MediaGalleryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transformer = GalleryPageTransformer()
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(transformer)
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // At rest the offset is 0, so the page is compared with itself and no
                    // cross-item flag is set. Dragging from page 3 with offset 0.4 gives nextIndex
                    // 4. On the last page nextIndex falls outside indices and the flag keeps its
                    // previous value.
                    val nextIndex = if (positionOffset == 0f) position else position + 1
                    val data = adapter.items
                    if (nextIndex in data.indices) {
                        val currentItemReviewOder = data[position].reviewOrder
                        val nextItemReviewOrder = data[nextIndex].reviewOrder

                        // Tells the transformer whether the swipe moves into another review's media
                        transformer.setCrossItem(currentItemReviewOder != nextItemReviewOrder)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Fires once a page is settled, not on every scroll frame.
                    viewModel.onItemScrolled(position)
                }
            }
        )
        adapter.imageClickListener = object : MediaGalleryAdapter.ImageClickListener {
            override fun onImageClick(url: String) {
                url.let {
                    val createMediaItemFragment = viewModel.navigatorFactory[MediaGalleryNavigator::class.java]?.createMediaFullImageScreenFragment(
                        param = MediaGalleryNavigator.MediaFullScreenImageParam(url = it)
                    )
                    // Skips showing if a full-screen dialog with this tag is still attached.
                    createMediaItemFragment?.takeIf {
                        childFragmentManager.findFragmentByTag(FULL_SCREEN_TAG) == null
                    }?.show(childFragmentManager, FULL_SCREEN_TAG)
                }
            }
        }

        adapter.videoClickListener = object : MediaGalleryAdapter.VideoClickListener {
            override fun onVideoClick(item: MediaItem.VideoItem) {
                context?.let { cText ->
                    val navigatorParam = viewModel.navigatorParam
                    viewModel.navigatorFactory[VideoPlayerNavigator::class.java]?.createIntent(
                        context = cText,
                        param =
                            VideoTracking.createMovieParam(
                                lastPlayedTime = if (viewModel.movieProgress?.first == item.referenceId) {
                                    viewModel.movieProgress?.second ?: 0
                                } else {
                                    0
                                },
                                referenceId = item.referenceId.orEmpty(),
                                isAutoPlay = true,
                                itemId = navigatorParam.itemId,
                                shopId = navigatorParam.shopId,
                                genreId = navigatorParam.genreId,
                                entryPoint =
                                    VideoPlayerNavigator.EntryPoint.ReviewGalleryViewEntry,
                            ),
                    )?.let { intent ->
                        videoLauncher.launch(intent)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the fragment is stopped, until the view is destroyed,
            // so states that arrive in the background are still applied to the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { handleState(it) }
            }
        }
        // Runs on every view creation, so a recreated view requests the initial media again.
        viewModel.loadInitialMedia()

    }

    private fun handleState(state: ViewState) {
        when (state) {
            is ViewState.Error -> binding.progressBar.gone()
            is ViewState.Loading -> binding.progressBar.visible()
            is ViewState.ShowLandingItems -> replaceItemsAt(state.mediaListItems, state.selectedItemPosition)
            is ViewState.LoadMoreGalleryItems -> appendItemsToAdapter(state.mediaListItems)
        }
    }

    /**
     * Adds to the end of the current list, leaving the visible page where it is.
     */
    private fun appendItemsToAdapter(mediaListItems: List<MediaInfoData>) {
        binding.progressBar.gone()
        adapter.addAll(mediaListItems)
    }

    private fun replaceItemsAt(mediaListItems: List<MediaInfoData>, selectedItemPosition: Int) {
        binding.progressBar.gone()
        adapter.setItems(mediaListItems)
        // Jumps without animation so the pager opens directly on the selected item instead of
        // scrolling from page 0.
        binding.viewPager.setCurrentItem(selectedItemPosition, false)
    }

}
