/*
 * Shows the child genres of one ranking genre as a list, with a header row that stands for the
 * whole parent genre. onCreate hands the fragment arguments to the view model, and onViewCreated
 * then reads the resulting navigatorParam for the header text, the highlight and the adapter's
 * selected id. The view model drives three LiveData streams: uiState switches between the content,
 * loading and error panes; loading toggles a progress bar; items fills the adapter. A genre click
 * passes the item to the parent main fragment, while an item click or a header click resolves a
 * genre tree and either finishes the activity with that result or shows a tooltip.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragmentViewModel.UiState
import jp.co.valvilio.ichiba.feature.ranking.item.genre.child.recyclerview.RankingItemGenreChildAdapterItem
import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorResult
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.GenreChildAdapter
import unnamed.RankingGenreChildHeaderBinding
import unnamed.R
import unnamed.RankingItemGenreBinding
import unnamed.StringResourceIds15

class RankingItemGenreChildFragment : Hilt_RankingItemGenreChildFragment() {

    // View model scoped to this fragment, same as viewModels() with default producers
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = RankingItemGenreChildFragmentViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
        },
        factoryProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )
    val viewModel: RankingItemGenreChildFragmentViewModel
        get() = viewModelLazy.value

    /**
     * The adapter is a field, so it lives as long as the fragment and keeps its items when the
     * view is recreated; onResume relies on that to skip a reload.
     */
    private val adapter = GenreChildAdapter()

    /**
     * Both bindings are set in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: RankingGenreChildHeaderBinding
    private lateinit var binding: RankingItemGenreBinding

    /**
     * Maintenance also maps here, so it shows the loading pane; each of these helpers leaves
     * exactly one of the three panes visible.
     */
    private fun showLoading() = with(binding) {
        binding.contentView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    private fun showContent() = with(binding) {
        contentView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    private fun showError() = with(binding) {
        contentView.visibility = View.GONE
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onViewCreated, which reads navigatorParam for the header and the
        // adapter.
        viewModel.restoreNavigatorParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The header is inflated without a parent because it becomes the adapter's header view in
        // onViewCreated rather than part of this layout.
        headerBinding = RankingGenreChildHeaderBinding.inflate(inflater)
        binding = RankingItemGenreBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Data rows are counted without the header, so genres are fetched only while the list has
        // no data; page-view tracking is still sent on every resume.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.loadGenres()
        }

        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setHeaderView(headerBinding.root)
        adapter.selectedGenreId = viewModel.navigatorParam?.selectedGenreId

        adapter.genreClickListener = object : GenreChildAdapter.GenreClickListener {
            override fun onGenreClicked(item: RankingItemGenreChildAdapterItem) {
                // The cast accepts a null parent, which makes the click do nothing, but any parent
                // of another type throws ClassCastException.
                val mainFragment = parentFragment as RankingItemGenreMainFragment?
                mainFragment?.selectGenre(item.data)
            }
        }

        adapter.itemClickListener = object :
            BaseAdapter.ItemClickListener<RankingItemGenreChildAdapterItem> {
            override fun onItemClick(item: RankingItemGenreChildAdapterItem) {
                returnGenreResult(item.data)
            }
        }

        // The header row returns the parent genre itself rather than one of its children.
        headerBinding.root.onClick {
            returnGenreResult(viewModel.navigatorParam?.genre)
        }
        headerBinding.genreName.let {
            it.text = it.context.getString(
                StringResourceIds15.ranking_item_genre_all_in_genre,
                viewModel.navigatorParam?.genre?.genreName
            )
            // The header is highlighted when the selected id equals the parent genre id; for
            // example, 100 and 100 give color_active, and 200 against 100 gives text_main. Two
            // null ids also count as equal.
            it.setTextColor(
                ResourcesCompat.getColor(
                    it.context.resources,
                    if (viewModel.navigatorParam?.selectedGenreId
                            ==
                        viewModel.navigatorParam?.genre?.genreId
                    )
                        R.color.color_active
                    else
                        R.color.text_main,
                    null
                )
            )
        }

        binding.reloadContainer.onClick {
            viewModel.loadGenres()
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        // The progress bar runs separately from uiState, so it can show over any of the three
        // panes.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.visibleElseGone(loading)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Error -> showError()
                UiState.Maintenance -> showLoading()
                UiState.Success -> showContent()
            }
        }

        // A null list clears the adapter instead of leaving old rows.
        viewModel.items.observe(viewLifecycleOwner) { data ->
            adapter.setItems(data ?: emptyList())
        }

        // When the network comes back, genres are reloaded only if the list is empty and the
        // fragment is resumed; a fragment that is not resumed gets its load from onResume instead.
        // If getNetworkConnected returns null, no observer is added.
        viewModel.getNetworkConnected()?.observe(viewLifecycleOwner) { connected ->
            if (connected == true && adapter.isEmpty() && isResumed) {
                viewModel.loadGenres()
            }
        }
    }

    /**
     * The view model decides which callback runs. With a tree, the activity result carries it
     * under "EXTRA_RESULT" and the activity closes; if the fragment is detached and activity is
     * null, nothing happens.
     */
    fun returnGenreResult(genre: GenreSearchItem?) {
        viewModel.resolveGenreTree(
            genre = genre,
            onExists = { genreTree ->
                activity?.let { fragmentActivity ->
                    fragmentActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "EXTRA_RESULT",
                            RankingItemGenreNavigatorResult(genreTree)
                        )
                    )
                    fragmentActivity.finish()
                }
            },
            onNotExist = {
                context?.let {
                    // This tooltip reports that the chosen genre has no items, and it is skipped
                    // when there is no context.
                    ToolTip.queue(
                        ToolTip.Metadata(
                            context = it,
                            stringRes = StringResourceIds15.ranking_item_no_item_in_selected_genre,
                            duration = ToolTip.Duration.Long
                        )
                    )
                }
            }
        )
    }
}
