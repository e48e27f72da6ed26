/*
 * Shows one page of search results in a RecyclerView and passes loading, paging, view-mode and
 * event handling to a ViewModel scoped to the activity and keyed by pageKey. onCreate gets that
 * ViewModel, registers it as a broadcast listener and restores state from the arguments.
 * onViewCreated builds the grid, wires the adapter and starts observing results, loading and view
 * mode. The scroll listener is attached in onResume and removed in onPause, and it asks the
 * ViewModel for more pages near the end of the list.
 */
package jp.co.valvilio.ichiba.search.result.sub

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchResultBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.result.SearchResultSubFragment
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchItemGridDecorator
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchItemListDecorator
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.tutorial.SearchTutorialLauncher
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class SearchResultFragment : SearchResultSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: SearchResultFragmentViewModel
    private lateinit var binding: FragmentSearchResultBinding
    /**
     * This one adapter instance is kept for the fragment's life and is reattached to the
     * RecyclerView when the view mode changes.
     */
    private val adapter = SearchResultAdapter()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Lists with fewer than 45 items never trigger paging from scrolling.
            if (adapter.itemCount < 45) {
                return
            }
            // Example with spanCount 2, last visible position 50 and itemCount 70: 50 + 30 = 80 >
            // 70, so the next page loads. This check runs on every scroll event, so the ViewModel
            // may receive repeated load requests.
            val manager = binding.recyclerView.layoutManager as GridLayoutManager
            // load the next page once fewer than 15 rows remain below the last visible item
            if (manager.findLastVisibleItemPosition() + manager.spanCount * 15 > manager.itemCount) {
                loadNextPage()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectResult(this)
    }

    fun refresh() {
        viewModel.resetPagination()
    }

    fun clearSearch() {
        viewModel.scheduleLoadSearchResults()
    }

    fun loadNextPage() {
        viewModel.loadSearchResults()
    }

    fun pageKey(): String {
        // Falls back to DEFAULT_RESULT_PAGE when there are no arguments or the key is missing.
        // That fallback also decides which ViewModel instance onCreate gets.
        return arguments?.getString(ARGS_RESULT_PAGE_KEY) ?: DEFAULT_RESULT_PAGE
    }

    private fun onSearchResultsChanged(items: ArrayList<SearchResultAdapterItem>?) {
        // A null result clears the list with an empty one instead of keeping old items.
        items?.let {
            adapter.items = it
        } ?: apply {
            adapter.items = arrayListOf()
        }

        // The tutorial is offered only while pagination is on its first page. If pagination is
        // null, nothing is launched.
        if (viewModel.pagination?.pageNumber == 1) {
            val tutorialLauncher = SearchTutorialLauncher()
            tutorialLauncher.launchIfNecessary(binding.recyclerView)
        }
    }

    private fun onViewModeChanged(
        gridDecorator: SearchItemGridDecorator,
        listDecorator: SearchItemListDecorator,
        viewMode: ViewMode
    ) {
        adapter.viewMode = viewMode

        // firstVisibleItem is read before the decorations and span count change, so the restore at
        // the end uses the position from before the switch.
        binding.recyclerView.apply {

            // Scroll to position and reattach adapter after changing the view mode
            val firstVisibleItem =
                (binding.recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()

            // Exactly one of the two decorators stays attached. Removing one that isn't attached
            // does nothing, so switching repeatedly won't stack them.
            if (viewMode == ViewMode.List) {
                removeItemDecoration(gridDecorator)
                addItemDecoration(listDecorator)
            } else {
                removeItemDecoration(listDecorator)
                addItemDecoration(gridDecorator)
            }

            val spanCount = viewModel.viewModeSpanCount(viewMode)

            // set number of items in single row.
            (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount

            viewModel.removeRakumaWidget()

            // Setting the same adapter again makes the RecyclerView discard its current item views
            // and bind them again with the new viewMode.
            adapter = this@SearchResultFragment.adapter
            layoutManager?.scrollToPosition(firstVisibleItem)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.progressBar.setVisibleOrGone(isLoading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is stored in the activity under pageKey. Fragments with different keys get
        // separate instances, and the same key gets the same instance again after the fragment is
        // recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(pageKey(), SearchResultFragmentViewModel::class.java)
        // Paired with removeListener in onDestroy, so the ViewModel stops receiving broadcasts
        // once the fragment is gone.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
        viewModel.restoreState(arguments)
        viewModel.showActionMenu(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePopupMenu()
        // Drops the adapter's reference to the popup menu that was just released.
        adapter.commonPopupMenu = null
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here and adding it in onResume keeps exactly one listener attached
        // while the fragment is resumed.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onDynamicResultReceived(
            if (pageKey() == DEFAULT_RESULT_PAGE) {
                getMainFragment()?.searchResultSource
            } else {
                null
            }
        )
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val store = viewModel.createStoreDispatcher()
        val eventTriggerListener = object : SearchResultAdapter.EventTriggerListener {
            override fun onEvent(event: Event) {
                getMainFragment()?.let {
                    viewModel.onEventTriggered(it, event)
                }
            }
        }

        with(binding.recyclerView) {
            val filterState = viewModel.filterStoreViewModel.state.viewMode
            // The initial mode is the user's selection if there is one, otherwise the filter's
            // default.
            val viewMode = filterState.selection ?: filterState.default
            val layoutManager = GridLayoutManager(
                this.context,
                viewModel.viewModeSpanCount(viewMode)
            ).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A search item takes one span, and any other item fills the whole row.
                        // For example, with spanCount 2, results sit two to a row while other
                        // items span both columns.
                        return if (this@SearchResultFragment.adapter.getItem(position) is
                            SearchResultAdapterItem.SearchItem
                        ) {
                            1
                        } else {
                            this@apply.spanCount
                        }
                    }
                }
            }

            setLayoutManager(layoutManager)
        }

        adapter.ratTracker = viewModel.ratTracker
        adapter.ratPageName = viewModel.getSearchTypeName()

        adapter.storeDispatcher = store
        adapter.commonPopupMenu = viewModel.getActionMenu()
        adapter.eventTriggerListener = eventTriggerListener

        // The adapter is attached only after its tracker, dispatcher, popup menu and listener are
        // set, so the first binding sees them.
        binding.recyclerView.adapter = adapter

        viewModel.getSearchResults().observe(viewLifecycleOwner,
            { onSearchResultsChanged(it) })

        val listDecorator = SearchItemListDecorator(binding.root.context)
        val gridDecorator = SearchItemGridDecorator(binding.root.context)

        // The view mode comes from the main fragment. If there is no main fragment, no mode
        // changes are observed and the initial layout stays.
        getMainFragment()?.observeViewMode(viewLifecycleOwner,
            { onViewModeChanged(gridDecorator, listDecorator, it) })

        viewModel.getLoading().observe(
            viewLifecycleOwner,
            { onLoadingChanged(it) }
        )

        // Only the default page takes the main fragment's transition parameter.
        if (pageKey() == DEFAULT_RESULT_PAGE) {
            viewModel.setTransitionParam(getMainFragment()?.transitionParam)
        }
    }

    companion object {
        const val ARGS_RESULT_PAGE_KEY = "RESULT_PAGE_KEY"
        private const val DEFAULT_RESULT_PAGE = "DEFAULT_RESULT_PAGE"
    }
}
