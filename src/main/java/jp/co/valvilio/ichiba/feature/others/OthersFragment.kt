/*
 * Shows the Others screen as a sectioned RecyclerView list fed by an activity-scoped view model. A
 * click runs the link action built from the item's data, then sends click tracking unless the item
 * is a web view item. Login state changes reload or clear the list. Each resume refreshes app info
 * config, loads items if the list is empty and sends page view tracking, unless the refresh flag
 * was set.
 */
package jp.co.valvilio.ichiba.feature.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.others.recyclerview.OthersAdapterItem
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.FragmentOthersBinding
import unnamed.NavigationItem
import unnamed.SectionAdapterList
import unnamed.toLinkAction

/**
 * Fragment that implements the Others screen.
 */
@AndroidEntryPoint
class OthersFragment : Hilt_OthersFragment(), SelectableFragment, Navigable, NaviDeepLinkable {
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<OthersFragmentViewModel>()
    private lateinit var binding: FragmentOthersBinding
    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so its items
     * survive view recreation.
     */
    private val adapter = SectionAdapterList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOthersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<OthersAdapterItem.Item> {
            override fun onItemClick(item: OthersAdapterItem.Item) {
                // Without a context the click does nothing, not even tracking.
                if (context != null) {
                    // A null action skips navigation, but the tracking below still runs.
                    item.data.toLinkAction().action?.invoke(
                        context!!,
                        viewModel.navigatorFactory,
                        item.data
                    )
                    // Web view items are not click-tracked here
                    if (item.data.toLinkAction() !is NavigationItem.WebViewItem) {
                        viewModel.sendClickTracking(item.data.payload?.target)
                    }
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OthersFragment.adapter
        }

        // If observeLoginState returns null, no observer is added. A change while resumed
        // refetches config and items; one arriving when not resumed clears the items.
        viewModel.observeLoginState()?.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isResumed) {
                viewModel.fetchAppInfoConfig()
                viewModel.loadOthersItems()
            } else {
                viewModel.clearOthersItems()
            }
        }

        viewModel.appInfoConfig.observe(viewLifecycleOwner) { response ->
            adapter.appInfoConfig = response
        }

        viewModel.othersItems.observe(viewLifecycleOwner) { sections ->
            adapter.setItems(sections.orEmpty())
        }
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        viewModel.markRefreshed()
    }

    override fun navigateTo(destination: Node, payload: Payload?) = Unit

    override fun onResume() {
        super.onResume()
        // getAndSet reads and clears the flag in one step: if it was true, this resume skips
        // refresh and tracking, and the next resume does them.
        if (!viewModel.refreshFlag.getAndSet(false)) {
            viewModel.fetchAppInfoConfig()
            // Loads only into an empty list, so returning to a filled screen keeps its content.
            if (adapter.itemCount == 0) {
                viewModel.loadOthersItems()
            }
            viewModel.sendPageViewTracking()
        }
    }

    override fun canNavigateTo(destination: Node): Boolean =
        destination == Node.Others

    /**
     * Back reuses reselect handling, scrolling the list to the top and returning its result.
     */
    override fun onBackPressed(): Boolean = onFragmentReselected()

    override fun onFragmentSelected(): Boolean = false

    override fun onFragmentReselected(): Boolean = binding.recyclerView.scrollToTop()
}
