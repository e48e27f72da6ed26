/*
 * Lets the user pick one of their bookmarked shops as a search filter and hands the chosen shop
 * back to the host activity as its result. The fragment gets an activity-scoped view model and
 * passes it the optional shop from its arguments. It observes the view model's LiveData for cart
 * badge, loading, list items, connectivity and login state. From these it switches among four
 * panels (items, empty, login, maintenance), and exactly one is visible after each switch. Data
 * loads only through refresh, which runs on resume, on regained connectivity and when scrolling
 * near the list end, and does nothing unless the fragment is resumed.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchFilterShopBinding
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.login.LoginWidget
import jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview.SearchFilterShopAdapter
import jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview.SearchFilterShopAdapterSectionItem
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class SearchFilterShopFragment : CoreFragment() {

    /**
     * Filled by the injection in setupViews and read in onCreate to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentSearchFilterShopBinding

    lateinit var viewModel: SearchFilterShopFragmentViewModel
    private val adapter = SearchFilterShopAdapter()

    companion object {
        // The shop is stored only when non-null, so the arguments can lack "BUNDLE_SHOP"; onCreate
        // hands these arguments to restoreFromBundle.
        fun newInstance(shop: BookmarkShop?): SearchFilterShopFragment {
            return SearchFilterShopFragment().apply {
                arguments = Bundle().apply {
                    shop?.let { putParcelable("BUNDLE_SHOP", it) }
                }
            }
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Paging is active only once the adapter holds at least 20 items, so a shorter list
            // never loads more by scrolling.
            if (adapter.itemCount < 20) return

            val layoutManager: LinearLayoutManager =
                binding.recyclerView.layoutManager as LinearLayoutManager
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            // Loads when the last visible item is within the final position. For example, with 30
            // items, position 28 gives 30, which is not greater than 30, so nothing happens;
            // position 29 gives 31 and triggers a non-forced refresh.
            if (lastVisiblePosition + 2 > layoutManager.itemCount) {
                refresh(false)
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectShopFilter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = (object : SectionedAdapter.SectionItemClickListener<SearchFilterShopAdapterSectionItem> {

            // Returns the tapped item's shop under "RESULT_EXTRA_SHOP" with RESULT_OK and closes
            // the activity; nothing happens if the fragment is detached.
            override fun onItemClick(item: SearchFilterShopAdapterSectionItem) {
                activity?.apply {
                    val intent = Intent()
                    intent.putExtra("RESULT_EXTRA_SHOP", item.shop)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter

            ContextCompat.getDrawable(loginWidget.context, R.drawable.ic_error_bookmark)?.let {
                loginWidget.setIcon(it)
            }
            val message = loginWidget.context.getString(R.string.search_filter_shop_login_message)
            loginWidget.setMessage(message)
            // The first button starts login and the second opens registration; both act only when
            // the host activity is a CoreActivity.
            loginWidget.setButtonClickListener(object : LoginWidget.ButtonClickListener {
                override fun onFirstButtonClick() {
                    (getFragmentActivity<CoreActivity>())?.startLoginForResult()
                }

                override fun onSecondButtonClick() {
                    (getFragmentActivity<CoreActivity>())?.openRegistrationPage()
                }
            })

            noItemLink.setOnClickListener {
                viewModel.openErrorPage(activity)
            }
        }

        viewModel.cartBadgeCount.observe(viewLifecycleOwner, {
            binding.cartButton.setBadgeCount(it)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, {
            binding.progressBar.setVisibleOrGone(it)
        })

        viewModel.adapterItems.observe(viewLifecycleOwner, {
            // A null list is ignored. An empty list shows the no-items panel instead of an empty
            // list.
            it ?: return@observe
            adapter.setItems(it)
            if (adapter.itemCount == 0) {
                showNoItems()
            } else {
                showItems()
            }
        })

        viewModel.connectivityState.observe(viewLifecycleOwner, {
            // In case offline mode, don't take any action
            if (it == false) return@observe

            // On regained connectivity, a logged-in user with an empty list gets a fetch. A login
            // state that is false or not yet set shows the login panel.
            if (viewModel.loginState.value == true) {
                showItems()
                if (adapter.itemCount == 0) {
                    refresh(false)
                }
            } else {
                showLogin()
            }
        })

        viewModel.loginState.observe(viewLifecycleOwner, {
            if (it) {
                showItems()
            } else {
                showLogin()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares one view model with other fragments of the same activity.
        // It is also registered as a broadcast listener here and unregistered in onDestroy.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterShopFragmentViewModel::class.java)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
        viewModel.restoreFromBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentSearchFilterShopBinding>(inflater, R.layout.fragment_search_filter_shop, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // The scroll listener is attached in onResume and detached here, so paging scrolls only
        // act while resumed, matching the isResumed check in refresh.
        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.loginState.value == true) {
            // When the cache has expired, a forced refresh runs. Otherwise a fetch runs only if
            // the list is empty, and a failed cache check falls back to the same empty-list fetch.
            viewModel.isCacheValid()
                .doOnSuccess {
                    if (it == CacheState.Expired) {
                        refresh(true)
                    } else {
                        if (adapter.itemCount == 0) {
                            refresh(false)
                        }
                    }
                }
                .doOnError {
                    if (adapter.itemCount == 0) {
                        refresh(false)
                    }
                }
                .subscribe({ }, { })
        } else {
            showLogin()
        }

        // Both tracking calls run on every resume, logged in or not.
        viewModel.trackPageView()
        viewModel.trackSelectShop()

        binding.recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * The check makes calls arriving while paused, such as from observers, do nothing. The
     * callback given to fetchBookmarkShops switches to the maintenance panel.
     */
    fun refresh(forceRefresh: Boolean = false) {
        if (!isResumed) return
        viewModel.fetchBookmarkShops(forceRefresh) {
            showMaintenance()
        }
    }

    /**
     * Each show function makes its own container visible and hides the other three, so the last
     * one called decides the screen.
     */
    fun showNoItems() {
        with(binding) {
            noItemContainer.show()
            maintenanceContainer.gone()
            loginContainer.gone()
            itemsContainer.gone()
        }
    }

    fun showLogin() {
        with(binding) {
            loginContainer.show()
            itemsContainer.gone()
            noItemContainer.gone()
            maintenanceContainer.gone()
        }
    }

    fun showItems() {
        with(binding) {
            itemsContainer.show()
            noItemContainer.gone()
            maintenanceContainer.gone()
            loginContainer.gone()
        }
    }

    fun showMaintenance() {
        with(binding) {
            maintenanceContainer.show()
            loginContainer.gone()
            itemsContainer.gone()
            noItemContainer.gone()
        }
    }
}
