/*
 * Shows review media items in a grid inside a fragment whose view model is shared with the host
 * activity. The view model gets the activity's intent extras in onCreate and is asked to populate
 * the list once the view exists. From then on its state flow drives the progress bar and either
 * replaces or appends adapter items. Scrolling near the end of a list of at least twenty items
 * asks for the next page. Tapping an item opens the media gallery with the current page, the
 * reviews and the tapped item's grid position.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.MediaListAdapter
import unnamed.MediaListBinding
import unnamed.MediaListResources
import unnamed.ReviewDimenRes

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class MediaListDetailsFragment : Hilt_MediaListDetailsFragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: MediaListBinding

    /**
     * Scoped to the host activity, so this state survives recreation of the fragment's view.
     */
    private val viewModel: MediaListDetailsFragmentViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so a recreated view reattaches to the same adapter and
     * its items.
     */
    private val adapter: MediaListAdapter = MediaListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the hosting activity's intent extras rather than fragment arguments; with no
        // activity or no extras, null is passed on.
        viewModel.loadArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MediaListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the gallery.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.populateMediaList()

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.context,
                recyclerView.context.resources.getInteger(MediaListResources.media_list_span_count_grid_view)

            )
            // With a span count of 3, the item at index 7 gives targetPos [8, 2, 3]: position 7 +
            // 1, column 7 % 3 + 1 and row 7 / 3 + 1.
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<MediaInfoData> {
                override fun onItemClick(item: MediaInfoData) {
                    val spanCount =
                        binding.root.context.resources.getInteger(MediaListResources.media_list_span_count_grid_view)
                    // Overall position, column and row of the item, all 1-based
                    val targetPos = listOf(
                        adapter.items.indexOf(item) + 1,
                        adapter.items.indexOf(item) % spanCount + 1,
                        adapter.items.indexOf(item) / spanCount + 1
                    )

                    openGallery(adapter.indexOf(item), targetPos)
                }
            }
            recyclerView.adapter = adapter

            recyclerView.addItemDecoration(
                ItemMarginDecorator(
                    recyclerView.context,
                    ReviewDimenRes.spacing_small,
                    true
                )
            )

            // Paging is triggered by scroll events only, so the next page is requested only after
            // the user scrolls.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val numRowsBuffer = 5
                    val pageSize = 20
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    // A list shorter than one page of twenty items is taken as complete, so no
                    // further page is requested.
                    if (layoutManager.itemCount < pageSize) {
                        return
                    }

                    // The buffer is compared in item positions: with 40 items, the next page is
                    // requested once the last fully visible position exceeds 35.
                    if (layoutManager.findLastCompletelyVisibleItemPosition()
                        > layoutManager.itemCount - numRowsBuffer
                    ) {
                        viewModel.loadNextPage()
                    }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts once the view lifecycle reaches CREATED and is cancelled when that
            // view is destroyed, so binding is never written after its view is gone.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is MediaListDetailsState.Loading -> {

                            binding.progressBar.visible()
                        }
                        is MediaListDetailsState.NetworkError -> {

                            binding.progressBar.gone()
                            // clearViews has an empty body, so on a network error the grid keeps
                            // whatever items it already shows.
                            clearViews()
                        }
                        is MediaListDetailsState.ShowMediaItems -> showItems(
                            state.mediaListItems
                        )
                        is MediaListDetailsState.LoadMoreMediaItems -> appendItems(
                            state.mediaListItems
                        )
                    }
                }
            }
        }
    }

    private fun clearViews() {}

    private fun showItems(mediaListItems: List<MediaInfoData?>?) {
        binding.progressBar.gone()
        binding.errorLayout.error.gone()
        // Null entries are dropped before the adapter's items are replaced; a null list goes to
        // clearViews, which leaves the current items as they are.
        mediaListItems?.filterNotNull()?.let {
            adapter.setItems(it)
        } ?: clearViews()
    }

    private fun appendItems(mediaListItems: List<MediaInfoData?>?) {
        binding.progressBar.gone()
        binding.errorLayout.error.gone()
        mediaListItems?.filterNotNull()?.let {
            // Unlike showItems, this keeps the existing items and adds the new page after them.
            adapter.addAll(it)
        } ?: clearViews()
    }

    /**
     * The gallery param combines the view model's navigator fields, the current page and reviews
     * with the tapped position and the 1-based grid position for tracking.
     */
    private fun openGallery(position: Int?, targetPos: List<Int>) {
        context?.let { ctx ->
            viewModel.navigatorFactory.get(MediaGalleryNavigator::class.java)?.let { navigator ->
                val navigatorParam = MediaGalleryNavigator.MediaGalleryNavigatorParam(
                    viewModel.navigatorParam?.shopId,
                    viewModel.navigatorParam?.itemId,
                    viewModel.navigatorParam?.genreId,
                    viewModel.reviewListParam.page,
                    viewModel.reviews,
                    viewModel.navigatorParam?.mediaSummary,
                    position,
                    transitionTrackingParam {
                        targetPosition = targetPos.toIntArray()
                    }
                )
                // Without a context nothing is opened; the navigator comes from the view model's
                // factory by class.
                navigator.createIntent(ctx, navigatorParam)
            }.also {
                ctx.startActivity(it)
            }
        }
    }
}
