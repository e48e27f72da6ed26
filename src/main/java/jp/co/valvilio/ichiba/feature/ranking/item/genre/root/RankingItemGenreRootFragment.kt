/*
 * Shows the root ranking genres as a list with a header row, driven by a Hilt view model.
 * Arguments are restored in onCreate, both bindings are inflated in onCreateView, and
 * onViewCreated wires the adapter, clicks and LiveData observers. Tapping a genre hands it to the
 * parent main fragment, while tapping the header loads the root genre tree and returns it as the
 * activity result. Loading starts on resume when the list has no data, on reconnect, or on retry,
 * and the state LiveData picks which container is visible.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.root

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment
import jp.co.valvilio.ichiba.feature.ranking.item.genre.root.recyclerview.RankingItemGenreRootAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorResult
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.FragmentRankingItemGenreRootBinding
import unnamed.RankingGenreRootAdapter
import unnamed.RankingItemGenreRootHeaderBinding

@AndroidEntryPoint
class RankingItemGenreRootFragment : Hilt_RankingItemGenreRootFragment() {

    private lateinit var binding: FragmentRankingItemGenreRootBinding

    private lateinit var headerBinding: RankingItemGenreRootHeaderBinding

    private val viewModel: RankingItemGenreRootFragmentViewModel by viewModels()

    private val adapter = RankingGenreRootAdapter()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Runs before any view exists, so navigatorParam is already set when onViewCreated reads
        // the selected genre id.
        viewModel.restoreState(arguments)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        saveInstance: Bundle?
    ): View {
        // The header is inflated separately because it is handed to the adapter as its header view
        // rather than placed in the fragment layout.
        headerBinding = RankingItemGenreRootHeaderBinding.inflate(layoutInflater)
        binding = FragmentRankingItemGenreRootBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Genres are fetched only while the adapter holds no data items, so coming back to a
        // filled list does not refetch it; the page view is tracked on every resume.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.loadGenres()
        }
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setHeaderView(headerBinding.root)
        adapter.selectedGenreId = viewModel.navigatorParam?.selectedGenreId
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RankingItemGenreRootAdapterItem> {
            override fun onItemClick(item: RankingItemGenreRootAdapterItem) {
                // With no parent fragment the click is dropped.
                val parent = this@RankingItemGenreRootFragment.parentFragment as RankingItemGenreMainFragment? ?: return
                parent.selectGenre(item.data)
            }
        }

        // The activity is captured at click time and receives the result after the genre tree is loaded
        headerBinding.root.onClick {
            activity?.let { fragmentActivity ->
                fragmentActivity.lifecycleScope.launch {
                    val genreTrees = viewModel.loadRootGenreTree(requireContext())
                    val intent = Intent().apply {
                        putExtra(
                            "EXTRA_RESULT",
                            RankingItemGenreNavigatorResult(genreTrees)
                        )
                    }
                    fragmentActivity.run {
                        // The loaded tree travels under the key EXTRA_RESULT, and finish closes
                        // the screen so the caller receives it.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // Retry after an error, using the same load as onResume.
        binding.reloadContainer.onClick { viewModel.loadGenres() }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@RankingItemGenreRootFragment.adapter
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }

        // Maps each state to exactly one visible container: Error shows the error view,
        // Maintenance shows the maintenance view, Success shows the list.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                RankingItemGenreRootFragmentViewModel.UiState.Error -> showError()
                RankingItemGenreRootFragmentViewModel.UiState.Maintenance -> showLoading()
                RankingItemGenreRootFragmentViewModel.UiState.Success -> showContent()
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items == null) {
                adapter.setItems(emptyList())
            } else {
                adapter.setItems(items)
            }
        }

        // If no connectivity LiveData is returned, nothing is observed here.
        viewModel.getNetworkConnected()?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && adapter.isEmpty() && isResumed) {
                viewModel.loadGenres()
            }
        }
    }

    /**
     * Each of these three helpers makes exactly one of the three containers visible and hides the
     * other two.
     */
    private fun showError() = binding.run {
        maintenanceContainer.isVisible = false
        errorContainer.isVisible = true
        listContainer.isVisible = false
    }

    private fun showLoading() = binding.run {
        maintenanceContainer.isVisible = true
        errorContainer.isVisible = false
        listContainer.isVisible = false
    }

    private fun showContent() = binding.run {
        maintenanceContainer.isVisible = false
        errorContainer.isVisible = false
        listContainer.isVisible = true
    }
}
