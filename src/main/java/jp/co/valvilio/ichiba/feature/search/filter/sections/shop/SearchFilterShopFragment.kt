/*
 * Shows a list of shop sections on a filter screen and returns the shop the user taps to the
 * hosting activity as its result. State lives in an activity-scoped view model. The fragment
 * observes its loading, items, connectivity, login and view-state streams and switches between
 * five containers: items, no item, login, maintenance and error. onResume checks the session, then
 * either loads from cache or shows the login prompt, and it attaches the scroll listener that
 * pages in more bookmarks. onPause detaches that listener. The login, help and no-item links open
 * other screens through navigators taken from the view model's factory.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop


import jp.co.valvilio.android.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.navigation.ShopBookmarkNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.SearchFilterShopBinding
import unnamed.ShopSectionAdapter
import unnamed.SearchFilterShopAdapterSectionItem
import unnamed.SearchFilterShopSection
import unnamed.StringResourceIds17

internal class SearchFilterShopFragment : Hilt_SearchFilterShopFragment() {

    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment's view and is
     * reachable from the activity.
     */
    private val viewModel by activityViewModels<SearchFilterShopFragmentViewModel>()

    /**
     * Assigned in onCreateView. Every later use, including onResume and onPause, assumes the view
     * already exists.
     */
    private lateinit var binding: SearchFilterShopBinding

    /**
     * Created once per fragment instance and handed to the RecyclerView each time the view is
     * built.
     */
    private val adapter: ShopSectionAdapter = ShopSectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the selected shop from the hosting activity's intent extras. A missing activity or
        // intent passes null.
        viewModel.loadSelectedShop(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFilterShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // Tapping a row ends the whole screen. The tapped item's shop is wrapped in the result
        // extra, the result is set to RESULT_OK, and the activity finishes.
        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<SearchFilterShopAdapterSectionItem> {
            override fun onItemClick(item: SearchFilterShopAdapterSectionItem) {
                activity?.apply {
                    val intent = Intent().apply {
                        putExtra("EXTRA_RESULT", ShopBookmarkNavigatorResult(item.shop))
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterShopFragment.adapter
        }

        binding.loginView.apply {
            icon(R.drawable.ic_not_logged_in)
            message(StringResourceIds17.search_filter_shop_login_message)
            onLoginClick {
                // The elvis return skips click tracking when the factory has no LoginNavigator or
                // login() yields null.
                viewModel.getNavigatorFactory().get(LoginNavigator::class.java)?.login() ?: return@onLoginClick
                viewModel.sendClickTracking()
            }
            onLoginHelpClick {
                // Nothing opens when the fragment is detached and has no context, or when no
                // WebViewNavigator is available.
                this@SearchFilterShopFragment.context?.let { ctx ->
                    viewModel.getNavigatorFactory().get(WebViewNavigator::class.java)
                        ?.createIntent(
                            context = ctx,
                            param = WebViewNavigatorParam(url = HELP_URL)
                        )
                        ?.let(::startActivity)
                }
            }
        }

        binding.noItemLink.onClick {
            activity?.let { activity ->
                val helpUrl = getString(StringResourceIds17.search_filter_shop_error_no_item_link)
                // The activity finishes only when an intent was actually created and started.
                // Otherwise the screen stays open.
                viewModel.getNavigatorFactory().get(WebViewNavigator::class.java)
                    ?.createIntent(activity, WebViewNavigatorParam(url = helpUrl))
                    ?.let {
                        startActivity(it)
                        activity.finish()
                    }
            }
        }

        binding.retryButton.onClick {
            viewModel.checkCacheAndLoad()
        }

        // cartBadgeCount is nullable. When it is null, no badge observer is registered.
        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) {
            binding.countBadge.setCount(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }
        viewModel.items.observe(viewLifecycleOwner) {
            setItems(it)
        }
        // Connectivity and login streams may be null, in which case the fragment does not react to
        // them.
        viewModel.observeConnectivity()?.observe(viewLifecycleOwner) { connected ->
            refreshOnReconnected(connected)
        }
        viewModel.observeLoginState()?.observe(viewLifecycleOwner) { isLoggedIn ->
            when (isLoggedIn) {
                true -> showItems()
                false -> showLogin()
                else -> {
                    // Do nothing
                }
            }
        }
        viewModel.getState().observe(viewLifecycleOwner) {
            when (it) {
                // None only clears the maintenance and error containers. It does not restore items
                // or login.
                SearchFilterShopFragmentViewModel.ViewState.None -> hideMessages()
                SearchFilterShopFragmentViewModel.ViewState.Maintenance -> showMaintenance()
                SearchFilterShopFragmentViewModel.ViewState.Error -> showError()
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun setItems(items: List<SearchFilterShopSection>?) {
        // A null list is ignored. The item count is read after setItems, so an empty list switches
        // to the no-item container.
        items ?: return
        adapter.setItems(items)
        if (adapter.itemCount == 0) {
            showNoItem()
        } else {
            showItems()
        }
    }

    private fun refreshOnReconnected(connectionOn: Boolean?) {
        // Only an explicit false stops here. A null connectivity value is treated like a
        // reconnection.
        if (connectionOn == false) {
            return
        }
        lifecycleScope.launch {
            if (viewModel.getSessionManager().isLoggedIn()) {
                showItems()
                // After reconnecting, bookmarks are reloaded only when nothing is listed yet. An
                // existing list is kept as is.
                if (adapter.itemCount == 0) {
                    refresh()
                }
            } else {
                showLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The session check runs in a coroutine, so the fragment may be paused before the listener
        // code is reached.
        lifecycleScope.launch {
            if (viewModel.getSessionManager().isLoggedIn()) {
                viewModel.checkCacheAndLoad()
            } else {
                showLogin()
            }
            viewModel.sendPageViewTracking()
            // The isResumed check avoids attaching the listener after onPause already ran.
            // Removing it first keeps it from being registered twice.
            if (isResumed) {
                binding.recyclerView.removeOnScrollListener(scrollListener)
                binding.recyclerView.addOnScrollListener(scrollListener)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    // Loads more items once the list has at least 20 entries and is scrolled near its end.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (adapter.itemCount < 20) {
                return
            }
            val manager = binding.recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
            // With 30 items, the last visible position 28 gives 28 + 2 = 30, which is not above
            // 30. Position 29 gives 31, which triggers refresh.
            if (lastVisibleItemPosition + PRELOAD_THREADS > manager.itemCount) {
                refresh()
            }
        }
    }

    private fun refresh(forceRefresh: Boolean = false) {
        // Loads are ignored unless the fragment is resumed. This covers scroll callbacks and the
        // reconnect coroutine.
        if (!isResumed) {
            return
        }
        viewModel.loadBookmarks(forceRefresh)
    }

    /**
     * Each show method makes exactly one of the five containers visible and hides the other four.
     */
    private fun showError() {
        binding.maintenanceContainer.gone()
        binding.loginContainer.gone()
        binding.itemsContainer.gone()
        binding.noItemContainer.gone()
        binding.errorContainer.visible()
    }

    private fun showLogin() {
        binding.loginContainer.visible()
        binding.itemsContainer.gone()
        binding.noItemContainer.gone()
        binding.maintenanceContainer.gone()
        binding.errorContainer.gone()
    }

    private fun showMaintenance() {
        binding.maintenanceContainer.visible()
        binding.loginContainer.gone()
        binding.itemsContainer.gone()
        binding.noItemContainer.gone()
        binding.errorContainer.gone()
    }

    private fun showItems() {
        binding.itemsContainer.visible()
        binding.noItemContainer.gone()
        binding.loginContainer.gone()
        binding.maintenanceContainer.gone()
        binding.errorContainer.gone()
    }

    /**
     * Hides only the two message containers and leaves the login, items and no-item containers
     * unchanged.
     */
    private fun hideMessages() {
        binding.maintenanceContainer.gone()
        binding.errorContainer.gone()
    }

    private fun showNoItem() {
        binding.noItemContainer.visible()
        binding.loginContainer.gone()
        binding.itemsContainer.gone()
        binding.maintenanceContainer.gone()
        binding.errorContainer.gone()
    }

    companion object {

        /**
         * Number of positions added to the last visible index before comparing it with the item
         * count in the scroll listener.
         */
        private const val PRELOAD_THREADS = 2

        /**
         * Opened by the login help link through the WebView navigator.
         */
        private const val HELP_URL =
            "https://help.shop.example/category/log-in-membership/log-in?scid=androidapp_help"
    }
}
