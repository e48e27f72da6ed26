/*
 * Shows product search results in a list and turns view-model state and events into panel
 * visibility, list updates or navigation to another screen. The view model is scoped to the
 * activity and is seeded from the activity's intent extras in onCreate. onCreate must run before
 * onResume, because onResume searches whenever the adapter is empty. Observers registered in
 * onViewCreated switch between six mutually exclusive views, fill the adapter, or start another
 * activity and finish this one. A network reconnect also triggers a search, but only while the
 * list is empty and the fragment is resumed.
 */
package jp.co.valvilio.ichiba.feature.productsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.productsearch.recyclerview.ProductSearchAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.ProductSearchAdapter
import unnamed.ProductSearchBinding

/**
 * This is fragment of searchpage
 */
@AndroidEntryPoint
class ProductSearchFragment : Hilt_ProductSearchFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: ProductSearchBinding

    /**
     * Shared with the host activity and its other fragments, and survives recreation of this
     * fragment within that activity.
     */
    private val viewModel: ProductSearchFragmentViewModel by activityViewModels()

    /**
     * Created with the fragment rather than the view, so items survive view recreation. Its
     * emptiness stands for "nothing loaded yet" in onResume and in the network observer.
     */
    private val adapter = ProductSearchAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's intent extras rather than the fragment arguments. A detached
        // activity or an intent without extras passes null.
        viewModel.restoreFromBundle(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen with results already listed skips the search, while a page view
        // is sent on every resume.
        if (adapter.isEmpty()) {
            viewModel.search()
        }
        viewModel.sendPageView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        // List taps pass false, so the activity stays open and back returns to these results.
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<ProductSearchAdapterItem> {
            override fun onItemClick(item: ProductSearchAdapterItem) {
                openWebView(item, false)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply, adapter resolves to the RecyclerView's
            // own property.
            adapter = this@ProductSearchFragment.adapter
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicates.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }
        // Each listed state shows exactly one of the six views through a show helper. Any other
        // value leaves visibility as it was.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ProductSearchFragmentViewModel.SearchState.Error ->
                    showInitialState()
                ProductSearchFragmentViewModel.SearchState.Maintenance ->
                    showProgress()
                ProductSearchFragmentViewModel.SearchState.QueryLong ->
                    showSortPanel()
                ProductSearchFragmentViewModel.SearchState.QueryShort ->
                    showCategoryPanel()
                ProductSearchFragmentViewModel.SearchState.NoQuery ->
                    showFilterPanel()
                ProductSearchFragmentViewModel.SearchState.Success ->
                    showEmptyState()
                else -> {

                }
            }
        }

        // DisplayProducts replaces the list. Both navigation events start an activity and then
        // finish this one.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is ProductSearchFragmentViewModel.SearchEvent.DisplayProducts ->
                    adapter.setItems(it.products)
                is ProductSearchFragmentViewModel.SearchEvent.DisplayInSearchResults ->
                    navigateToSearch(it.navParam)
                is ProductSearchFragmentViewModel.SearchEvent.DisplayInWebview ->
                    openWebView(it.item)
                else -> {
                }
            }
        }

        // Either call may return null, in which case nothing is observed. The isResumed check
        // keeps a reconnect from searching while the fragment is started but not resumed.
        viewModel.networkConnectedState()?.observe(viewLifecycleOwner) {
            if (it == true && adapter.isEmpty() && isResumed) {
                viewModel.search()
            }
        }
        viewModel.cartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.countView.setCount(it)
        }
    }

    /**
     * If the navigator or its intent is null, nothing starts, but the activity is still finished.
     */
    private fun navigateToSearch(navParam: SearchNavigatorParam) {
        viewModel.navigatorFactory.get(SearchNavigator::class.java)?.createResultIntent(
            requireContext(),
            navParam
        )?.run {
            requireContext().startActivity(this)
        }
        activity?.finish()
    }

    /**
     * Defaults to finishing, which the event path relies on. Finishing happens even when no intent
     * was started.
     */
    private fun openWebView(
        item: ProductSearchAdapterItem,
        finishActivity: Boolean = true
    ) {
        // The URL comes from productUrlPC after withScid. A missing navigator or a null intent
        // opens nothing.
        viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
            requireContext(),
            WebViewNavigatorParam(
                url = viewModel.withScid(item.data.productUrlPC)
            )
        )?.run {
            requireContext().startActivity(this)
        }
        if (finishActivity) {
            activity?.finish()
        }
    }

    /**
     * Shown for Error. Each of the six helpers sets one view VISIBLE and the other five GONE, so
     * any view added to the layout must be set in all six.
     */
    private fun showInitialState() {
        binding.initialStateView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.sortPanel.visibility = View.GONE
        binding.categoryPanel.visibility = View.GONE
        binding.filterPanel.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
    }

    /**
     * Shown for Maintenance.
     */
    private fun showProgress() {
        binding.initialStateView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.sortPanel.visibility = View.GONE
        binding.categoryPanel.visibility = View.GONE
        binding.filterPanel.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
    }

    /**
     * Shown for NoQuery.
     */
    private fun showFilterPanel() {
        binding.initialStateView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.sortPanel.visibility = View.GONE
        binding.categoryPanel.visibility = View.GONE
        binding.filterPanel.visibility = View.VISIBLE
        binding.emptyStateView.visibility = View.GONE
    }

    /**
     * Shown for QueryLong.
     */
    private fun showSortPanel() {
        binding.initialStateView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.sortPanel.visibility = View.VISIBLE
        binding.categoryPanel.visibility = View.GONE
        binding.filterPanel.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
    }

    /**
     * Shown for QueryShort.
     */
    private fun showCategoryPanel() {
        binding.initialStateView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.sortPanel.visibility = View.GONE
        binding.categoryPanel.visibility = View.VISIBLE
        binding.filterPanel.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
    }

    /**
     * Shown for Success, even when the adapter holds items.
     */
    private fun showEmptyState() {
        binding.initialStateView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.sortPanel.visibility = View.GONE
        binding.categoryPanel.visibility = View.GONE
        binding.filterPanel.visibility = View.GONE
        binding.emptyStateView.visibility = View.VISIBLE

    }
}
