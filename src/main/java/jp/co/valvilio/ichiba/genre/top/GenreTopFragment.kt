/*
 * Shows a list of genres in a RecyclerView, backed by a view model that is scoped to the host
 * activity. The injected factory must be set through setupViews before onCreate reads it. onCreate
 * also registers the view model for broadcasts, and onDestroy unregisters it. onViewCreated wires
 * LiveData observers that switch between loading, content, error and maintenance views. Each
 * onResume checks the cache and then either reloads or only tracks a page view.
 */
package jp.co.valvilio.ichiba.genre.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentGenreTopBinding
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.top.recyclerview.GenreTopAdapter
import jp.co.valvilio.ichiba.genre.top.recyclerview.GenreTopAdapterItem
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class GenreTopFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Obtained with the activity as owner, so it lives as long as the host activity rather than
     * this fragment.
     */
    private lateinit var viewModel: GenreTopFragmentViewModel

    /**
     * Clicking a Genre item opens its URL in a web view and then tracks the click; clicks on any
     * other item type are ignored.
     */
    private val genreTopAdapter: GenreTopAdapter by lazy {
        GenreTopAdapter().apply {
            setClickListener(object : BaseAdapter.ItemClickListener<GenreTopAdapterItem> {
                override fun onItemClick(item: GenreTopAdapterItem) {
                    when (item) {
                        is GenreTopAdapterItem.Genre -> {
                            WebViewHelper.openInWebView(context, item.genre.url)
                            viewModel.trackGenreClick(item.genre)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    private lateinit var binding: FragmentGenreTopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is lateinit, so reading it before injection throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GenreTopFragmentViewModel::class.java]
        (getFragmentActivity() as CoreActivity?)?.broadcastRegister?.addListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Results arrive through the doOn callbacks. The empty subscribe handlers keep a cache
        // error from being treated as unhandled.
        viewModel.isCacheValid()
            .doOnSuccess { cacheState -> onCacheStateChanged(cacheState) }
            .doOnError { e -> onLoadFailed(e) }
            .subscribe({ }, { })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_top, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { onBackClicked(it) }

        with(binding.genreTopRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = genreTopAdapter
        }

        binding.genreTopError.retry.setOnClickListener { onRetryClicked(it) }

        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not added twice when it is recreated.
        viewModel.getViewState().observe(viewLifecycleOwner) { onViewStatesChanged(it) }
        viewModel.getCartBadgeCount().observe(viewLifecycleOwner) { onCartCountChanged(it) }
        viewModel.getConnectivityState().observe(viewLifecycleOwner) { onNetworkStateChanged(it) }
        viewModel.getAdapterItems().observe(viewLifecycleOwner) { onItemsLoaded(it) }
    }

    /**
     * Pairs with the addListener call in onCreate, so the view model is unregistered at the same
     * lifecycle depth where it was registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity() as CoreActivity?)?.broadcastRegister?.removeListener(viewModel)
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory
            .getSubcomponent()
            .genreComponent()
            .injectTopFragment(this)
    }

    /**
     * Retry and a non-valid cache pass true. Connectivity changes, load failures and an empty
     * valid cache use the default of false.
     */
    fun refresh(forceRefresh: Boolean = false) {
        viewModel.loadGenreTop(forceRefresh)
    }

    /**
     * A null or empty result still clears the adapter, so stale rows are not left on screen.
     */
    private fun onItemsLoaded(items: ArrayList<GenreTopAdapterItem>?) {
        if (items == null || items.isEmpty()) {
            // Explicitly support empty lists
            genreTopAdapter.setItems(arrayListOf())
            return
        }

        genreTopAdapter.setItems(items)
    }

    private fun onNetworkStateChanged(networkState: Boolean) {
        // Reloads only when the network is up and nothing is shown. For example, a list with 0
        // items triggers refresh(), while a list with 12 items is left untouched.
        if (networkState && genreTopAdapter.itemCount == 0) {
            refresh()
        }
    }

    private fun onCartCountChanged(cartCount: Int) {
        binding.cartButton.setBadgeCount(cartCount)
    }

    private fun onRetryClicked(retry: View) {
        this.refresh(true)
    }

    private fun onBackClicked(backButton: View) {
        // The fragment's own back handling runs first, and the activity finishes only when that
        // handler returns false.
        if (handleBackPressed().not()) {
            activity?.finish()
        }
    }

    private fun onLoadFailed(e: Throwable) {
        // If the cache check fails and the list is empty, the screen loads without forcing.
        // Otherwise the shown data is kept and only a page view is tracked.
        if (genreTopAdapter.getDataCount() == 0) {
            refresh()
        } else {
            viewModel.trackPageView()
        }
    }

    private fun onCacheStateChanged(cacheState: CacheState) {
        // A valid cache with an empty list loads without forcing, and a valid cache with data only
        // tracks a page view. Every other cache state forces a reload.
        when (cacheState) {
            CacheState.Valid -> {
                if (genreTopAdapter.getDataCount() == 0) {
                    refresh()
                } else {
                    viewModel.trackPageView()
                }
            }

            else -> refresh(true)
        }
    }

    private fun onViewStatesChanged(viewStates: GenreTopViewStates) {
        // Any state other than Maintenance, Loading or Success falls through to the error view.
        when (viewStates) {
            is GenreTopViewStates.Maintenance -> showMaintenance()
            is GenreTopViewStates.Loading -> showLoading()
            is GenreTopViewStates.Success -> showContent()
            else -> showError()
        }
    }

    private fun showContent() {
        binding.progressBar.gone()
        binding.genreTopError.error.gone()
        binding.genreTopRecyclerView.show()
    }

    /**
     * Only the progress bar changes here; the error view and the list keep their current
     * visibility.
     */
    private fun showLoading() {
        binding.progressBar.show()
    }

    private fun showError() {
        binding.progressBar.gone()
        // The retry button is shown for errors but hidden in the maintenance view.
        binding.genreTopError.retry.show()
        binding.genreTopError.title.text = getString(R.string.error_occurred)
        binding.genreTopError.description.text = getString(R.string.error_description)
        binding.genreTopError.error.show()
    }

    private fun showMaintenance() {
        binding.progressBar.gone()
        binding.genreTopError.retry.gone()
        binding.genreTopError.title.text = getString(R.string.maintenance_title)
        binding.genreTopError.description.text = getString(R.string.maintenance_message)
        binding.genreTopError.error.show()
    }
}
