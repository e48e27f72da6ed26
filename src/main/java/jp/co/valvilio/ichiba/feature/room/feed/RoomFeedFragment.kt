/*
 * Shows a feed in a staggered grid whose data comes from a view model shared with the activity,
 * and swaps between content, empty and error panels by UI state. onViewCreated sizes the adapter
 * from the column count and screen width, then wires item clicks and reload. It then subscribes to
 * items, loading, UI state, connectivity and login. onResume reloads from cache unless a forced
 * refresh was flagged, deep-link handling requests a refresh, and reselection or back scrolls the
 * list to the top.
 */
package jp.co.valvilio.ichiba.feature.room.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.room.feed.recyclerView.RoomFeedAdapter
import jp.co.valvilio.ichiba.feature.room.feed.recyclerView.RoomFeedAdapterItem
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.FragmentRoomFeedBinding

@AndroidEntryPoint
class RoomFeedFragment : Hilt_RoomFeedFragment(), SelectableFragment, Navigable, NaviDeepLinkable {

    /**
     * Scoped to the activity, so this state, including the forceRefresh flag, outlives this
     * fragment's view and can be set by others sharing the activity.
     */
    private val viewModel: RoomFeedFragmentViewModel by activityViewModels()
    lateinit var binding: FragmentRoomFeedBinding
    val adapter = RoomFeedAdapter()

    private fun showEmptyState() {
        binding.contentContainer.visibility = View.GONE
        binding.emptyContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
    }

    private fun showContent() {
        binding.contentContainer.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }

    private fun showError() {
        binding.contentContainer.visibility = View.GONE
        binding.emptyContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Only the room feed node is accepted, and navigateTo does nothing, so such a navigation just
     * lands on this fragment as it is.
     */
    override fun canNavigateTo(destination: Node) = destination == Node.RoomFeed

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    override fun onBackPressed() = onFragmentReselected()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached here to stop the
        // destroyed RecyclerView staying linked to it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onFragmentReselected(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    override fun onFragmentSelected(): Boolean = false

    /**
     * The flag is ignored; every handled deep link asks for a refresh.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        viewModel.requestRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so only one refresh is skipped
        if (viewModel.forceRefresh.getAndSet(false)) return
        viewModel.checkCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setSpanCount(viewModel.calculateColumnCount())
        adapter.setItemOptions(viewModel.popupMenu)
        // Must follow setSpanCount: with a 1080 px wide screen and 2 columns each item is 540 px
        // wide.
        adapter.setItemWidth(DeviceUtil.getScreenSize(requireContext()).x / adapter.getSpanCount())

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RoomFeedAdapterItem> {
            override fun onItemClick(item: RoomFeedAdapterItem) {

                // Reports a position one less than the adapter index, so the item at index 3 is
                // sent as 2.
                viewModel.onItemClick(context, item, adapter.indexOf(item) - 1)
            }
        }

        with(binding.recyclerView) {
            layoutManager =
                StaggeredGridLayoutManager(viewModel.calculateColumnCount(), StaggeredGridLayoutManager.VERTICAL)
            setAdapter(this@RoomFeedFragment.adapter)
        }

        binding.reloadContainer.onClick { viewModel.load() }

        viewModel.items.observe(viewLifecycleOwner, {
            // A null list is shown as an empty one, clearing any old items.
            if (it == null) adapter.setItems(emptyList())
            else adapter.setItems(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            binding.progressBar.visibleElseGone(it)
        })

        // States other than these three leave the panels as they were.
        viewModel.uiState.observe(viewLifecycleOwner, {
            if (it == RoomFeedFragmentViewModel.UiState.Success) {
                showContent()
            } else if (it == RoomFeedFragmentViewModel.UiState.Maintenance) {
                showEmptyState()
            } else if (it == RoomFeedFragmentViewModel.UiState.Error) {
                showError()
            }
        })

        viewModel.observeConnectivity()?.observe(viewLifecycleOwner, {
            // Reloads only when the connection comes back, nothing is shown yet and the fragment
            // is resumed, so background changes do not trigger loads.
            if (it == true && adapter.isEmpty() && isResumed) {
                viewModel.load(false)
            }
        })

        // distinctUntilChanged skips repeats of the same login value, so only a real change forces
        // a reload.
        viewModel.observeLogin()?.distinctUntilChanged()?.observe(viewLifecycleOwner, {
            viewModel.load(forceRefresh = true)
        })
    }
}
