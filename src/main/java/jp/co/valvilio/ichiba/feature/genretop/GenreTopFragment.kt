/*
 * Shows the genre top list using a view model shared with the host activity, which receives the
 * activity's intent extras on creation. Live data for items, loading, state, cart badge and
 * connectivity drive the adapter and views. Tapping a service row opens its URL through the web
 * view navigator. When a non-null list arrives while a group selection is pending, the list
 * scrolls once to that group.
 */
package jp.co.valvilio.ichiba.feature.genretop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapter
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentGenreTopBinding

class GenreTopFragment : Hilt_GenreTopFragment(),
    SelectableFragment {

    // The view model is scoped to the hosting activity
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = GenreTopFragmentViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * Each producer calls requireActivity, so reading this before the fragment is attached throws.
     */
    private val viewModel by viewModelLazy

    private lateinit var binding: FragmentGenreTopBinding

    /**
     * Lives as long as the fragment, so the same adapter is reattached to each new RecyclerView in
     * onViewCreated.
     */
    private val adapter: GenreTopAdapter = GenreTopAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null is passed when the intent carries no extras.
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenreTopBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentActivity = activity as AppCompatActivity?
        parentActivity?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<GenreTopAdapterItem> {
            override fun onItemClick(item: GenreTopAdapterItem) {
                // Taps on any item other than a Service row do nothing.
                if (item is GenreTopAdapterItem.Service) {
                    context?.let { context ->
                        val navigator = viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        val intent = navigator?.createWebViewIntent(context, WebViewNavigatorParam(url = item.data.url))
                        // Nothing starts when the factory has no web view navigator or it yields
                        // no intent.
                        if (intent != null) {
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }

        binding.reloadContainer.onClick { viewModel.fetchGenreTop(forceRefresh = false) }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner) {
            // Clears the rows without consuming a pending group scroll.
            if (it == null) {
                adapter.setItems(listOf())
            } else {
                adapter.setItems(it)
                scrollToPendingGroup()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                GenreTopFragmentViewModel.UiState.Maintenance -> setLoadingVisible()
                GenreTopFragmentViewModel.UiState.Error -> setEmptyVisible()
                GenreTopFragmentViewModel.UiState.Success -> setErrorVisible()
            }
        }
        // Null when the view model provides no badge source, in which case the badge is never
        // updated here.
        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) {
            binding.countView.setCount(it)
        }
        viewModel.connectivityState?.observe(viewLifecycleOwner) {
            // Refetches on a true connectivity value only while the list is empty and the fragment
            // is resumed.
            if (it == true && adapter.isEmpty() && isResumed) {
                viewModel.fetchGenreTop(forceRefresh = false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkCacheAndLoad()
    }

    override fun onFragmentReselected(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        // Back reuses the reselect scroll, so its result decides whether the press is consumed.
        return onFragmentReselected()
    }

    /**
     * Each of these three helpers shows one of the loading, empty and error views and hides the
     * other two.
     */
    private fun setEmptyVisible() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun setLoadingVisible() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun setErrorVisible() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }

    private fun scrollToPendingGroup() {
        // getAndSet(false) returns the old flag and clears it, so repeated item updates scroll at
        // most once per selection.
        if (!viewModel.groupSelected.getAndSet(false)) {
            return
        }

        // Posting defers the scroll until after the RecyclerView processes the items just set.
        viewModel.navigatorParam?.let {
            binding.recyclerView.post {
                scrollToGroup(it)
            }
        }
    }

    private fun scrollToGroup(param: GenreTopNavigatorParam) {
        // groupIndex counts only GroupName rows: for rows [GroupName A, Service, GroupName B],
        // index 1 picks B, and an out-of-range index skips scrolling.
        val item = adapter.items.filterIsInstance<GenreTopAdapterItem.GroupName>().getOrNull(param.groupIndex) ?: return
        // Maps that header to its position in the whole list, 2 in the example, and offset 0
        // aligns it with the top edge.
        val index = adapter.indexOf(item)
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }
}
