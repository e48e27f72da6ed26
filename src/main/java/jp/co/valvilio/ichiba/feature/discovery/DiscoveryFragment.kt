/*
 * Shows a vertical list of sections in a RecyclerView, with an inflated header that holds search
 * and history buttons, and takes its data from a view model scoped to the host activity. LiveData
 * from the view model switches the progress bar, the error and maintenance containers, and the
 * adapter's items. While the fragment is resumed, a scroll listener passes each on-screen item and
 * a visibility rect to the view model, and removes itself once the view model reports that all
 * data items have appeared. Pause and resume are forwarded to the bound view holders, and the
 * appeared items are cleared on pause. A handled deep link can make the next onResume return
 * early.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentDiscoveryBinding
import unnamed.FragmentDiscoveryHeaderBinding
import unnamed.SectionCallbacks
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.tutorial.TutorialView
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import java.util.concurrent.atomic.AtomicReference

@AndroidEntryPoint
class DiscoveryFragment : Hilt_DiscoveryFragment(), SelectableFragment, NaviDeepLinkable, Navigable {

    /**
     * Scoped to the activity, so the loadTriggered flag and the appeared-item state outlive this
     * fragment's view.
     */
    private val viewModel by activityViewModels<DiscoveryFragmentViewModel>()
    private lateinit var binding: FragmentDiscoveryBinding
    private lateinit var headerBinding: FragmentDiscoveryHeaderBinding
    private val adapter = SectionCallbacks()
    /**
     * onBackPressed dismisses whatever tutorial view is held here, and nothing in this class sets
     * it.
     */
    private val tutorialView = AtomicReference<TutorialView?>()
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Ignores scroll callbacks that arrive while the fragment is not resumed.
            if (!isResumed) return

            // The header occupies adapter position 0, so item i is shown at position i + 1.
            if (adapter.items.isNotEmpty()) {
                val firstVisiblePos = 0
                val size = adapter.items.size
                for (i in firstVisiblePos until size) {
                    // findViewHolderForAdapterPosition returns null for positions that are not
                    // laid out, so only items that are on screen reach trackItemAppear.
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i + 1)
                    if (viewHolder is SectionCallbacks.BindingViewHolder<*, *>) {
                        // This is the on-screen rect of the whole RecyclerView, not of the item,
                        // and the view holder works out its tracking parameter from it.
                        val visibleRect = Rect()
                        binding.recyclerView.getGlobalVisibleRect(visibleRect)
                        // The tracking parameter is passed as a lambda rather than as a computed
                        // value.
                        viewModel.trackItemAppear(adapter.items[i]) {
                            viewHolder.getTrackingParam(visibleRect)
                        }
                    }
                }
            }

            // Stop listening once every item has been tracked as appeared
            if (viewModel.allItemsAppeared(adapter.getItemCountForDataOnly())) removeScrollListener()
        }
    }

    /**
     * Used for ErrorState: shows the error container and hides the maintenance container.
     */
    private fun showContent() {
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.errorContainer.root.visible()
        binding.maintenanceContainer.root.gone()
    }

    /**
     * Used for MaintenanceState: shows the maintenance container and hides the error container.
     */
    private fun showErrorState() {
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.errorContainer.root.gone()
        binding.maintenanceContainer.root.visible()
    }

    /**
     * Used for SuccessState: hides both containers and allows overscroll once the content can
     * scroll.
     */
    private fun showEmptyState() {
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        binding.errorContainer.root.gone()
        binding.maintenanceContainer.root.gone()
    }

    /**
     * Dismisses any tutorial, then returns whatever scrollToTop returns.
     */
    override fun onBackPressed(): Boolean {
        tutorialView.get()?.dismissAll()
        return onFragmentReselected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        // Inflated without being attached, and setupRecyclerView hands its root to the adapter as
        // the header row.
        headerBinding = FragmentDiscoveryHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentReselected(): Boolean = binding.recyclerView.scrollToTop()

    override fun onFragmentSelected(): Boolean = false

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        // Worked example: shouldProcessOnResume = false sets the flag to true, so the next
        // onResume returns early and resets it to false. With true, the next resume loads
        // normally.
        viewModel.loadTriggered.set(shouldProcessOnResume.not())
    }

    override fun onPause() {
        super.onPause()
        // Uses the same offset of one for the header, and holders that are off screen are skipped.
        for (i in adapter.items.indices) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i + 1)
            if (viewHolder is SectionCallbacks.BindingViewHolder<*, *>) {
                viewHolder.onPause()
            }
        }
        // Clearing here means items are reported as appearing again after the next resume.
        viewModel.clearAppearedItems()
    }

    override fun onResume() {
        super.onResume()
        // Skip this resume when a handled deep link asked for it
        val loadTriggered = viewModel.loadTriggered
        // getAndSet consumes the flag, so only one resume is skipped per handled deep link.
        if (loadTriggered.getAndSet(false)) return

        viewModel.checkCacheAndFetch()

        viewModel.sendSearchTabPageView()

        // Added on every resume because the listener removes itself once all items have appeared.
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.recyclerView.triggerScrollListener()

        for (i in adapter.items.indices) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i + 1)
            if (viewHolder is SectionCallbacks.BindingViewHolder<*, *>) viewHolder.onResume()
        }
    }

    /**
     * The adapter, header and listener must be in place before the observers deliver the first
     * items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindHeaderClicks()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it!!)
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            when(it) {
                DiscoveryFragmentViewModel.ViewState.ErrorState -> showContent()
                DiscoveryFragmentViewModel.ViewState.MaintenanceState -> showErrorState()
                DiscoveryFragmentViewModel.ViewState.SuccessState -> showEmptyState()
            }
        }

        // A null list empties the adapter so stale sections are not left on screen.
        viewModel.items.observe(viewLifecycleOwner) {
            if (it == null) {
                adapter.setItems(emptyList())
                return@observe
            }

            adapter.setItems(it)
        }
    }

    /**
     * Only the Discovery node is accepted.
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.Discovery
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    private fun removeScrollListener() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun bindHeaderClicks() {
        headerBinding.searchBtn.onClick {
            context?.let {
                // Nothing happens when the fragment has no context, when the factory has no
                // SearchNavigator, or when it returns no intent.
                viewModel.navigatorFactory.get(SearchNavigator::class.java)?.createDetailSearchIntent(it)?.let(it::startActivity)
            }
        }

        headerBinding.historyBtn.onClick {
            context?.let {
                viewModel.navigatorFactory.get(SearchNavigator::class.java)?.createHistoryIntent(it)?.let(it::startActivity)
            }
        }
    }

    private fun setupRecyclerView() {
        adapter.setHeaderView(headerBinding.root)
        // Events raised by the sections are forwarded to the view model together with this
        // fragment.
        adapter.listener = object : SectionCallbacks.Listener {
            override fun onEvent(event: Event) {
                viewModel.dispatchEvent(this@DiscoveryFragment, event)
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
