/*
 * Shows the top level of a genre picker inside a genre search screen, with a header row for the
 * root genre above a list of genres loaded by the view model. Arguments are restored into the view
 * model in onCreate, so navigatorParam is set before onViewCreated reads it. Tapping the header
 * ends the hosting activity with the root genre as its result, while tapping a list item passes
 * that genre to the parent GenreSearchMainFragment. View-model LiveData drive the progress bar,
 * the visible container and the adapter's items, and loads start on resume or on reconnection when
 * the list is empty.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragmentViewModel.LoadState
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.recyclerview.GenreSearchRootAdapter
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.recyclerview.GenreSearchRootAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.EntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentGenreSearchRootBinding
import unnamed.GenreSearchHeaderBinding
import unnamed.R

@AndroidEntryPoint
class GenreSearchRootFragment : Hilt_GenreSearchRootFragment() {

    private lateinit var binding: FragmentGenreSearchRootBinding
    private lateinit var headerBinding: GenreSearchHeaderBinding

    private val viewModel: GenreSearchRootFragmentViewModel by viewModels()
    /**
     * Created with the fragment rather than with its view, so loaded items stay here across view
     * recreation, while the header from each newly inflated binding is set again in onViewCreated.
     */
    private val adapter = GenreSearchRootAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreNavigatorParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent because it is handed to the adapter as a header row instead of
        // being placed in the fragment layout.
        headerBinding = GenreSearchHeaderBinding.inflate(inflater)
        binding = FragmentGenreSearchRootBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Counts data rows only, not the header, so a list that already holds genres is not
        // fetched again on every resume, while the page view is tracked each time.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.fetchRootGenres()
        }
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up adapter with the root genre header
        adapter.setHeaderView(headerBinding.root)
        // The header title colour below is chosen by comparing the root genre against this same
        // selected id.
        adapter.selectedId = viewModel.navigatorParam?.selectedGenreId
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<GenreSearchRootAdapterItem> {
            override fun onItemClick(item: GenreSearchRootAdapterItem) {
                (parentFragment as GenreSearchMainFragment?)?.selectGenre(item.genre)
            }
        }
        // Built once per view for the search entry point, and used both as the header text and as
        // the result returned when the header is tapped.
        val rootGenreModel = GenreSearchItemUtil.getRootGenre(
            headerBinding.root.context,
            EntryPoint.Search
        ).toSearchGenre()
        headerBinding.root.onClick {
            activity?.run {
                val intent = Intent().apply {
                    // The root genre is returned under this extra with RESULT_OK, which ends the
                    // screen directly without going through the parent fragment.
                    putExtra("EXTRA_RESULT", GenreSearchNavigatorResult(rootGenreModel))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        headerBinding.titleText.text = rootGenreModel.name
        headerBinding.titleText.setTextColor(
            ResourcesCompat.getColor(
                headerBinding.titleText.context.resources,
                if (viewModel.navigatorParam?.selectedGenreId == rootGenreModel.id) {
                    R.color.color_active
                } else {
                    R.color.color_inactive
                },
                null
            )
        )

        // Set reload view
        binding.reloadContainer.onClick { viewModel.fetchRootGenres() }
        // Init recycler view
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GenreSearchRootFragment.adapter
        }
        // Observe live data
        viewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.visibleElseGone(loading!!)
        }
        // Each handled state shows exactly one container: Error shows the error container,
        // Maintenance the maintenance container, and Success the list. Any other value, including
        // null, leaves visibility unchanged.
        viewModel.loadStateLive.observe(viewLifecycleOwner) { state: LoadState? ->
            when {
                state == LoadState.Error -> showContentView()
                state == LoadState.Maintenance -> showLoadingView()
                state == LoadState.Success -> showErrorView()
            }
        }
        viewModel.genreItemsLive.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items ?: emptyList())
        }
        // Refetches on reconnection only while the fragment is resumed and the adapter reports
        // empty, so a loaded list is not reloaded.
        viewModel.isNetworkConnected()?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && adapter.isEmpty() && isResumed) {
                viewModel.fetchRootGenres()
            }
        }
    }

    /**
     * Shows only the error container and hides the list and maintenance views; it is called for
     * the Error state.
     */
    private fun showContentView() {
        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.VISIBLE)
        binding.listContainer.setVisibility(View.GONE)
    }

    /**
     * Shows only the maintenance container; it is called for the Maintenance state.
     */
    private fun showLoadingView() {
        binding.maintenanceContainer.setVisibility(View.VISIBLE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.listContainer.setVisibility(View.GONE)
    }

    /**
     * Shows only the list container; it is called for the Success state.
     */
    private fun showErrorView() {
        binding.maintenanceContainer.setVisibility(View.GONE)
        binding.errorContainer.setVisibility(View.GONE)
        binding.listContainer.setVisibility(View.VISIBLE)
    }
}
