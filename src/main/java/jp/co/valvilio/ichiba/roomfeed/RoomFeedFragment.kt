/*
 * Shows a room feed as a staggered grid inside a home sub-tab and picks one of three status
 * containers to match the load result. onCreate gets an activity-scoped view model and registers
 * it as a broadcast listener; onDestroy undoes that and releases the popup menu. onViewCreated
 * sizes the adapter, wires item clicks and observes four LiveData streams. onResume checks the
 * cache to decide between a forced reload, a normal load or only page-view tracking. loadData runs
 * only while resumed; items come back through getAdapterItems and errors through the callback
 * passed to fetchRoomFeed.
 */
package jp.co.valvilio.ichiba.roomfeed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedItems
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentRoomFeedBinding
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.home.HomeSubFragment
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.roomfeed.recyclerView.RoomFeedAdapter
import jp.co.valvilio.ichiba.roomfeed.recyclerView.RoomFeedAdapterItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class RoomFeedFragment : HomeSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var viewModel: RoomFeedFragmentViewModel
    private lateinit var binding: FragmentRoomFeedBinding

    /**
     * Created with the fragment rather than the view, so loaded items survive view recreation and
     * the itemCount checks below see them.
     */
    private val adapter: RoomFeedAdapter = RoomFeedAdapter()

    override fun setupViews() {
        super.setupViews()
        // Sets viewModelFactory, which onCreate needs before it builds the view model.
        SingletonComponentFactory.getSubcomponent().roomFeedComponent().inject(this)
    }

    // Scrolls the list back to the top; returns true only if a scroll was started.
    fun scrollToTop(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager ?: return false

        // Any other layout manager makes this return false without scrolling.
        if (layoutManager is StaggeredGridLayoutManager) {
            // The array holds one position per span and only the first span's is used; an empty
            // array falls back to 0, so no scroll starts. With no fully visible item the position
            // is -1, which is not 0, so a scroll does start.
            val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPositions(null).firstOrNull() ?: 0
            if (firstItemPosition != 0) {
                binding.recyclerView.smoothScrollToPosition(0)
                return true
            }
        }
        return false
    }

    fun handleScrollToTop(): Boolean {
        return scrollToTop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentRoomFeedBinding>(inflater, R.layout.fragment_room_feed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.columnCount = viewModel.calculateColumnCount()
        adapter.popupMenu = viewModel.getPopupMenu()
        val width = DeviceUtils.getDisplaySize(context!!).x
        // Splits the display width evenly per column, e.g. 1080 px across 2 columns gives 540 px
        // images.
        adapter.imageWidth = width / adapter.columnCount
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RoomFeedAdapterItem> {
            override fun onItemClick(item: RoomFeedAdapterItem) {
                // Passes the adapter index minus one, so an item at index 3 is opened as 2.
                viewModel.openItemDetail(context, item.data as RoomFeedItems, adapter.indexOfItem(item) - 1)
            }
        })
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(viewModel.calculateColumnCount(), StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
        binding.listContainer.setOnClickListener { onRetryClick(it) }
        // Bound to viewLifecycleOwner so the observers stop when the view is destroyed; every
        // login-status emission clears the list and forces a reload whatever its value.
        viewModel.getLoginStatusLiveData().observe(viewLifecycleOwner) { onRefreshRequested(it) }
        viewModel.getConnectedLiveData().observe(viewLifecycleOwner) { handleEmptyChanged(it) }
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { updateProgressBar(it) }
        viewModel.getAdapterItems().observe(viewLifecycleOwner) { onItemsLoaded(it) }
    }

    override fun onDestroyView() {
        // The adapter outlives the view; onViewCreated attaches it to the next one.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance is shared with other fragments of that activity
        // and outlives this fragment.
        viewModel = ViewModelProvider(this.requireActivity(), viewModelFactory).get(RoomFeedFragmentViewModel::class.java)
        viewModel.showPopupMenu(this)
        val coreActivity = activity as CoreActivity?
        if (coreActivity != null) {
            val broadcastRegister = coreActivity.broadcastRegister
            // Removed again in onDestroy; without that the activity would keep calling a view
            // model this fragment no longer uses.
            broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // The real handling sits in doOnSuccess and doOnError; the empty subscribe handlers keep
        // an error from being rethrown.
        viewModel.isCacheValid()
            .doOnSuccess { handleCacheState(it) }
            .doOnError { handleCacheError(it) }
            .subscribe({ }, { })
    }

    private fun handleCacheState(cacheState: CacheState?) {
        // A null or non-valid state forces a refresh; a valid cache loads normally only when
        // nothing is shown, otherwise it just tracks the page view.
        if (cacheState != CacheState.Valid) {
            loadData(true)
        } else if (adapter.itemCount == 0) {
            loadData()
        } else {
            viewModel.sendPageViewTracking(true)
        }
    }

    private fun handleCacheError(throwable: Throwable?) {
        // With items already shown, a failed cache check keeps them and tracks the view with
        // false.
        if (adapter.itemCount == 0) {
            loadData()
        } else {
            viewModel.sendPageViewTracking(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePopupMenu()
        adapter.popupMenu = null
        val coreActivity = activity as CoreActivity?
        if (coreActivity != null) {
            val broadcastRegister = coreActivity.broadcastRegister
            broadcastRegister?.removeListener(viewModel)
        }
    }

    private fun onRetryClick(v: View) {
        loadData()
    }

    private fun handleLoadError(error: Throwable) {
        // Errors leave an already filled list on screen; only an empty one switches to the
        // maintenance or error container.
        if (adapter.itemCount == 0) {
            if (ErrorParser.parse(error).isMaintenance) {
                showNetworkError()
            } else {
                showEmptyState()
            }
        }
    }

    private fun onRefreshRequested(isRefreshRequire: Boolean?) {
        adapter.clearItems()
        loadData(true)
    }

    private fun handleEmptyChanged(isConnected: Boolean?) {
        // False or null does nothing; only a true value with an empty list starts a load.
        if (isConnected == true) {
            if (adapter.itemCount == 0) {
                loadData()
            }
        }
    }

    private fun updateProgressBar(isLoading: Boolean?) {
        // A null emission throws here.
        binding.progressBar.setVisibleOrGone(isLoading!!)
    }

    private fun onItemsLoaded(items: ArrayList<RoomFeedAdapterItem>?) {
        // A null list empties the adapter but leaves the status containers as they were.
        if (items == null) {
            adapter.setItems(ArrayList())
        } else {
            adapter.setItems(items)
            if (adapter.itemCount == 0) {
                showEmptyState()
            } else {
                showContent()
            }
        }
    }

    fun loadData(forceRefresh: Boolean = false) {
        // Loads asked for before onResume are dropped; onResume then decides again through the
        // cache check.
        if (!isResumed) return
        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.reloadContainer.setVisibility(View.GONE)
        viewModel.fetchRoomFeed(forceRefresh, null) { handleLoadError(it) }
    }

    private fun showContent() {
        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.GONE)
        // Each show method leaves exactly one of the three containers visible; content shows the
        // reload container.
        binding.reloadContainer.setVisibility(View.VISIBLE)
    }

    private fun showNetworkError() {
        binding.maintenanceContainer.setVisibility(View.VISIBLE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.reloadContainer.setVisibility(View.GONE)
    }

    private fun showEmptyState() {
        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.VISIBLE)
        binding.reloadContainer.setVisibility(View.GONE)
    }
}
