/*
 * Shows the top page as a RecyclerView of sections inside a NestedScrollView, fed by an
 * activity-scoped TopFragmentViewModel and RankingItemActionBarViewModel. LiveData from the view
 * model drives the adapter's items, its info holder and the progress bar, and each reload passes
 * the ranking action bar's current filter. Lifecycle, scroll and first-layout events are passed on
 * to each bound view holder as pause, destroy or appear-tracking calls measured against the scroll
 * view's visible area. viewModelFactory is injected in setupViews and read in onCreate, so
 * injection must have happened by then.
 */
package jp.co.valvilio.ichiba.top

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentTopBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.home.HomeSubFragment
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class TopFragment : HomeSubFragment() {

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentTopBinding
    private lateinit var viewModel: TopFragmentViewModel
    private lateinit var rankingItemActionBarViewModel: RankingItemActionBarViewModel
    /**
     * Created with the fragment rather than the view, so it keeps its items across view
     * recreation.
     */
    val adapter = TopAdapter()

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().topComponent().inject(this)
    }

    fun isTopLevel(): Boolean {
        return false
    }

    override fun handleBackPressed(): Boolean {
        // A back press while scrolled down is consumed by scrolling to the top; only when already
        // at the top does the parent handle it.
        return if (scrollToTopIfNeeded()) {
            true
        } else {
            super.handleBackPressed()
        }
    }

    override fun onVisible() {
        // Marks a refresh as pending, which onResume later clears and uses to skip its own load.
        viewModel.requestPendingRefresh()
    }

    fun loadItemsIfResumed() {
        // Observers can fire while the fragment is not resumed, for example on a connectivity
        // change, and this guard drops those reloads.
        if (!isResumed) {
            return
        }
        viewModel.refresh(rankingItemActionBarViewModel.getFilter().value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model gets the first chance at the result; the super implementation sees it
        // only when the view model returns false.
        if (!viewModel.onGenreTreeResult(requestCode, resultCode, data, rankingItemActionBarViewModel.getFilter().value)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares these view models with other fragments of the same
        // activity and keeps them across fragment recreation.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(TopFragmentViewModel::class.java)
        rankingItemActionBarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(RankingItemActionBarViewModel::class.java)
        (activity as CoreActivity?)?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as CoreActivity?)?.broadcastRegister?.removeListener(viewModel)
        // With an empty list the range 0..-1 is empty, and findViewHolderForAdapterPosition
        // returns null for positions not currently laid out, so only holders on screen get the
        // call.
        for (i in 0..(adapter.items.size - 1)) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null && holder is TopAdapter.BaseListViewHolder<*, *>) {
                holder.onDestroy()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        for (i in 0..(adapter.items.size - 1)) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null && holder is TopAdapter.BaseListViewHolder<*, *>) {
                holder.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getAndSet clears the flag in the same step it is read; when it was set, the load,
        // page-view tracking, filter refresh and appear tracking below are all skipped for this
        // resume.
        if (viewModel.getPendingRefresh().getAndSet(false)) {
            return
        }
        loadItemsIfResumed()
        (activity as MainActivity?)?.viewModel?.getTrackerParam().let {
            viewModel.trackPageView(it)
        }
        rankingItemActionBarViewModel.refreshFilter()
        for (i in 0..(adapter.items.size - 1)) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null && holder is TopAdapter.BaseListViewHolder<*, *>) {
                // A new Rect is filled with the scroll view's current on-screen bounds, which each
                // holder compares against to decide whether it has appeared.
                holder.sendAppearTracking(Rect().also {
                    binding.nestedScrollView.getGlobalVisibleRect(it)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll offsets are passed along but not read; every scroll step recomputes appear
        // tracking for all bound holders.
        binding.nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    updateVisibleHolders(v, scrollX, scrollY, oldScrollX, oldScrollY)
                })
        adapter.ratTracker = viewModel.getRatTracker()
        adapter.loginService = viewModel.getLoginService()
        adapter.configManager = viewModel.getConfigManager()
        adapter.eventTriggerListener = object : TopAdapter.EventTriggerListener {
            override fun onEvent(event: Event) {
                viewModel.onEventTriggered(this@TopFragment, event, rankingItemActionBarViewModel.getFilter().value)
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Inside with, a bare adapter names the RecyclerView's own property, so the fragment's
            // adapter has to be qualified.
            adapter = this@TopFragment.adapter
        }
        // The emitted value is ignored. Any emission, including false, forces a refresh.
        viewModel.getLoggedIn().observe(viewLifecycleOwner) { onReloadRequested(it) }
        // Only a true value reloads; false and null are ignored.
        viewModel.getConnected().observe(viewLifecycleOwner) { onRefreshSignal(it) }
        viewModel.getLoading().observe(viewLifecycleOwner) { showProgress(it) }
        viewModel.getAdapterItems().observe(viewLifecycleOwner) { onItemsChanged(it) }
        viewModel.getFragmentInfo().observe(viewLifecycleOwner) { onInfoChanged(it) }
    }

    fun scrollToTopIfNeeded(): Boolean {
        // Any offset above zero counts as scrolled, even one pixel, and then the call returns true
        // at once while the smooth scroll is still running.
        return if (binding.nestedScrollView.scrollY > 0) {
            binding.nestedScrollView.smoothScrollTo(0, 0)
            true
        } else {
            false
        }
    }

    private fun updateVisibleHolders(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        for (i in 0..(adapter.items.size - 1)) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null && holder is TopAdapter.BaseListViewHolder<*, *>) {
                holder.sendAppearTracking(Rect().also {
                    binding.nestedScrollView.getGlobalVisibleRect(it)
                })
            }
        }
    }

    private fun onReloadRequested(reload: Boolean?) {
        // The extra true argument is passed on every login emission, whatever the emitted value.
        viewModel.refresh(rankingItemActionBarViewModel.getFilter().value, true)
    }

    private fun onRefreshSignal(refresh: Boolean?) {
        if (refresh != true) {
            return
        }
        loadItemsIfResumed()
    }

    private fun showProgress(isLoading: Boolean) {
        binding.progressBar.setVisibleOrGone(isLoading)
    }

    private fun onItemsChanged(items: ArrayList<TopAdapterViewType>) {
        // ArrayList equality compares elements, so an equal list that is emitted again does not
        // reset the adapter.
        if (adapter.items != items) {
            adapter.items = items
        }
        Logger.debug(adapter.itemCount.toString())
    }

    private fun onInfoChanged(holder: TopFragmentInfoHolder) {
        adapter.fragmentInfoHolder = holder
        // Holders are created only after the next layout, so appear tracking for the first
        // completed load waits for a layout change; consumeFirstLoad gates it so the listener is
        // added at most once per true result.
        if (!holder.isLoading && viewModel.consumeFirstLoad()) {
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener run only on the first layout after
                    // it is added.
                    binding.recyclerView.removeOnLayoutChangeListener(this)
                    for (i in 0..(adapter.items.size - 1)) {
                        val holder = binding.recyclerView.findViewHolderForAdapterPosition(i)
                        if (holder != null && holder is TopAdapter.BaseListViewHolder<*, *>) {
                            holder.sendAppearTracking(Rect().also {
                                binding.nestedScrollView.getGlobalVisibleRect(it)
                            })
                        }
                    }
                }
            })
        }
    }
}
