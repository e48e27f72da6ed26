/*
 * Shows one tab of search results as a grid in a RecyclerView, fed by a per-tab
 * SearchResultFragmentViewModel and by the parent SearchResultMainFragment. onCreate hands the
 * arguments to the view model. onViewCreated builds the adapter, the grid layout and the LiveData
 * observers. onResume passes on the parent's response and attaches the scroll listener, and
 * onPause detaches it again. Scrolling drives paging, impression tracking and the placement of the
 * final price tutorial, which is anchored to the display mode button in the header row. Adapter
 * events, messages and activity results all go back through the view model's dispatchEvent and
 * handleActivityResult.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial.FinalPriceTutorialStateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialStateActions
import jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragment
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.SearchTutorialEventType
import jp.co.valvilio.ichiba.feature.search.widget.FinalPriceTutorialView
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.DetailedSearchDividerDecoration
import unnamed.R
import unnamed.ResultBinding
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.SearchResultViewTypes

@AndroidEntryPoint
internal class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * The view model is keyed by resultTab, so each tab gets its own instance. It is lazy, so the
     * first access comes in onCreate, once arguments can be read.
     */
    private val viewModel: SearchResultFragmentViewModel by lazy { ViewModelProvider(this).get(resultTab, SearchResultFragmentViewModel::class.java) }
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created.
     * On a result, the parent re-subscribes to its store before the view model handles the result.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        parentMainFragment?.subscribeToStore()
        viewModel.handleActivityResult(this, result)
    }
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            positionTutorial()
            refreshVisibleHolders()
            // Paging is not checked at all while the adapter holds fewer than 45 items.
            if (adapter.itemCount < 45) {
                return
            }
            // Load the next page once fewer than 15 rows remain below the last visible item.
            val lm = binding.recyclerView.layoutManager as GridLayoutManager
            // Example: with spanCount 2 and 60 items, last visible position 30 gives 30 + 30 = 60,
            // which is not greater than 60. Position 31 gives 61 and triggers loadMore. The call
            // repeats on each scroll event while the condition holds.
            if (lm.findLastVisibleItemPosition() + lm.spanCount * 15 > lm.itemCount) {
                loadMore()
            }
        }
    }

    /**
     * Falls back to "DEFAULT_RESULT_TAB" when no tab key was passed. Only that tab reuses the
     * parent's response and tracking param.
     */
    val resultTab: String
        get() = arguments?.getString("RESULT_TAB_KEY") ?: "DEFAULT_RESULT_TAB"

    /**
     * Null when the fragment is hosted elsewhere, so every parent call below is a safe call.
     */
    private val parentMainFragment: SearchResultMainFragment?
        get() = parentFragment as? SearchResultMainFragment

    /**
     * Triggers impression tracking for all currently visible item view holders.
     */
    private fun refreshVisibleHolders() {
        val lm = binding.recyclerView.layoutManager as GridLayoutManager
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()

        // Only ItemViewHolder rows are tracked. Headers and other view types in the visible range
        // are skipped.
        for (position in firstVisible..lastVisible) {
            val vh = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (vh is SearchResultAdapter.ItemViewHolder<*, *>) {
                vh.trackImpression()
            }
        }
    }

    /**
     * Returns null when the list has no HeaderSlot item, or when the header row is not laid out,
     * because then no view holder exists for it. positionTutorial relies on this null to hide the
     * tutorial.
     */
    fun findDisplayModeButton(): FrameLayout? {
        val headerIndex = adapter.items.indexOfFirst { it.viewType == SearchResultViewTypes.ViewType.HeaderSlot }
        if (headerIndex != -1) {
            val headerView = binding.recyclerView.findViewHolderForAdapterPosition(headerIndex)?.itemView
            val displayModeView = headerView?.findViewById<FrameLayout>(R.id.display_mode_button)
            return displayModeView
        }

        return null
    }

    private lateinit var binding: ResultBinding
    private lateinit var adapter: SearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Merges the fragment arguments with the host activity's intent extras. This is the first
        // access to viewModel.
        viewModel.readArguments(arguments, activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Notify the visible item holders that the screen is paused.
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()

        for (i in first..last) {
            val vh = binding.recyclerView.findViewHolderForAdapterPosition(i)
            if (vh is SearchResultAdapter.ItemViewHolder<*, *>) {
                vh.onPause()
            }
        }
        // Removing the listener stops paging and impressions while paused; onResume adds it back.
        // The tutorial is hidden and dropped without dispatching Dismiss.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        tutorialView?.gone()
        tutorialView = null
    }

    override fun onResume() {
        super.onResume()

        // The listener is added only after observeParentResponse and the holder refresh have run
        // inside this coroutine.
        viewModel.viewModelScope.launch {
            // Only the default tab reuses the parent's search response.
            val response = if (resultTab == "DEFAULT_RESULT_TAB") {
                parentMainFragment?.searchResult
            } else {
                null
            }

            viewModel.observeParentResponse(response)
            adapter.removeIgnoredStrings()
            refreshVisibleHolders()
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created here, so the scroll listener, positionTutorial and
        // findDisplayModeButton need onViewCreated to have run first.
        adapter = SearchResultAdapter(
            viewModel.searchState,
            viewModel.searchTypeKey,
            viewModel.trackingRepository
        )
        adapter.popupMenu = viewModel.popupMenu
        adapter.eventListener = object : SearchResultAdapter.SearchEventListener {
            override fun onEvent(event: Event) {
                viewModel.dispatchEvent(
                    launcher = resultLauncher,
                    fragment = this@SearchResultFragment,
                    event = event,
                )
            }
        }

        binding.recyclerView.apply {
            // The initial column count comes from the current effective view mode. The parent's
            // view mode observer changes it later.
            layoutManager = GridLayoutManager(context, viewModel.getSpanCount(viewModel.searchState.state.viewMode.getEffectiveMode())).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Search items take one column and every other row spans the full width.
                        // Example: with spanCount 2, the header fills a row and items sit two to a
                        // row.
                        return if (this@SearchResultFragment.adapter.get(position) is SearchResultItem.SearchItem) {
                            1
                        } else {
                            spanCount
                        }
                    }
                }
            }

            // One divider decoration is added for each orientation.
            addItemDecoration(DetailedSearchDividerDecoration(context, LinearLayout.VERTICAL))
            addItemDecoration(DetailedSearchDividerDecoration(context, LinearLayout.HORIZONTAL))

            adapter = this@SearchResultFragment.adapter
        }

        // A null page clears the adapter's ignored strings before the null list is passed on to
        // setItemList.
        viewModel.pageState.observe(viewLifecycleOwner) { items ->
            if (items == null) {
                adapter.removeIgnoredStrings()
            }
            adapter.setItemList(items)
        }

        // Swaps in the current page without a full refresh and notifies only the position equal to
        // the new count.
        viewModel.itemCount.observe(viewLifecycleOwner) { count ->
            adapter.setItemsSilently(viewModel.pageState.value ?: listOf())
            adapter.notifyItemChanged(count)
        }

        // On a view mode change from the parent, the span count is reset and items are set again,
        // so the span lookup is applied to the new column count.
        parentMainFragment?.observeViewMode(viewLifecycleOwner) { viewMode ->
            viewModel.updateViewMode(viewMode, isResumed)

            val lm = binding.recyclerView.layoutManager as GridLayoutManager
            lm.spanCount = viewModel.getSpanCount(viewMode)
            adapter.setItems(viewModel.pageState.value ?: listOf())
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibleElseGone(isLoading)
        }

        // A true value closes the whole activity, not just this tab.
        viewModel.noResults.observe(viewLifecycleOwner) { shouldFinish ->
            if (shouldFinish) {
                requireActivity().finish()
            }
        }

        // A non-empty message is opened through an OpenWebview event, then the host activity is
        // finished.
        viewModel.message.observe(viewLifecycleOwner) {
            if (it.isNotNullOrEmpty()) {
                viewModel.dispatchEvent(
                    launcher = resultLauncher,
                    fragment = this,
                    event = Event.OpenWebview(it.orEmpty())
                )
                requireActivity().finish()
            }
        }

        // The first emitted login state is skipped, so only later changes trigger a refetch and
        // refresh.
        viewModel.loginState?.observeDistinctWithoutInitial(viewLifecycleOwner) {
            viewModel.fetchPrefectureAndRefresh()
        }

        // Forward the tracking param from the main result fragment to the default tab.
        if (resultTab == "DEFAULT_RESULT_TAB") {
            viewModel.setTransitionParam(parentMainFragment?.trackingParam)
        }

        viewModel.finalPriceEnabled.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                // Posting waits for the next layout pass, so the header row and its display mode
                // button can be found as the anchor.
                binding.recyclerView.post {
                    // The null check keeps a single tutorial; repeated true values only reposition
                    // it.
                    if (tutorialView == null) {
                        val newTutorialView = FinalPriceTutorialView(requireContext())

                        viewModel.searchState.handle(FinalPriceTutorialStateActions.Appear)

                        viewModel.dispatchEvent(
                            launcher = resultLauncher,
                            fragment = this,
                            event = Event.UpdateFinalPriceTutorial(SearchTutorialEventType.Visible)
                        )

                        newTutorialView.setOnClose {
                            // A close that arrives after the field was cleared by onPause or by
                            // disabling dispatches nothing, so Dismiss and Close are not sent
                            // again.
                            if (tutorialView != null) {
                                tutorialView = null

                                viewModel.searchState.handle(FinalPriceTutorialStateActions.Dismiss)

                                viewModel.dispatchEvent(
                                    launcher = resultLauncher,
                                    fragment = this,
                                    event = Event.UpdateFinalPriceTutorial(SearchTutorialEventType.Close)
                                )
                            }
                        }
                        tutorialView = newTutorialView
                    }

                    positionTutorial()
                }
            } else {
                // Disabling hides and forgets the tutorial without sending Dismiss or Close.
                tutorialView?.gone()
                tutorialView = null
            }
        }
    }

    /**
     * Runs on every scroll event. It hides the tutorial while the header row is off screen and
     * shows it at the button again when the header returns.
     */
    private fun positionTutorial() {
        val anchor = findDisplayModeButton()
        val container = (binding.recyclerView.parent as? ViewGroup)

        if (anchor == null || container == null) {
            tutorialView?.gone()
        } else {
            tutorialView?.show(anchor, container)
        }
    }

    fun loadMore() {
        viewModel.loadSearchResults()
    }

    /**
     * Holds the only tutorial view this fragment shows; it is null while none is shown.
     */
    private var tutorialView: FinalPriceTutorialView? = null

    companion object {
    }

    /**
     * Exposed for outside callers; it only resets the view model's pagination.
     */
    fun onViewModelPause() {
        viewModel.resetPagination()
    }

    /**
     * Exposed for outside callers; it asks the view model to queue a refresh.
     */
    fun onViewModelResume() {
        viewModel.enqueueRefresh()
    }
}
