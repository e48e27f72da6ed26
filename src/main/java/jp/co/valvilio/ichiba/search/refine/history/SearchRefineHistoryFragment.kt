/*
 * Shows the History tab of the refine screen: a list of past searches with a button that clears
 * them. Dagger injects the view model factory in setupViews, and onCreate uses it to get a view
 * model scoped to the parent fragment. The fragment binds the list, the loading spinner and the
 * clear button to that view model's LiveData. Tapping a row hands it to the view model, which
 * opens the results screen.
 */
package jp.co.valvilio.ichiba.search.refine.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchRefineHistoryBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.search.history.recyclerview.SearchHistoryAdapter
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.refine.SearchRefineSubFragment
import jp.co.valvilio.ichiba.views.setVisibilityIfChanged
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Fragment for the History tab on the [jp.co.valvilio.ichiba.search.refine.SearchRefineActivity].
 */
class SearchRefineHistoryFragment : SearchRefineSubFragment() {

    /**
     * This is filled by injectRefineHistory in setupViews and must be set before onCreate reads
     * it; otherwise the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentSearchRefineHistoryBinding
    /**
     * This is taken from the parent fragment's ViewModelStore, so it is shared within that scope
     * and outlives this fragment's own recreation.
     */
    private lateinit var viewModel: SearchRefineHistoryFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        // inject dependencies
        SingletonComponentFactory.getSubcomponent()
            .searchComponent()
            .injectRefineHistory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parentFragment!! throws if this fragment is attached directly to an activity instead of
        // nested in another fragment.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory)
            .get(SearchRefineHistoryFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_refine_history,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The adapter is a fragment field, so it keeps its items across view recreation. History
        // is fetched only while the list is empty, but the page view is tracked on every resume.
        if (adapter.itemCount == 0) {
            viewModel.loadSearchHistory()
        }

        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hook up history adapter
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchHistory> {
            override fun onItemClick(item: SearchHistory) {
                viewModel.searchFromHistory(this@SearchRefineHistoryFragment, item)
            }
        })

        // hook up UX interactions
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@SearchRefineHistoryFragment.adapter
        }

        // This reads the layout manager set above, so it must run after that assignment; a
        // vertical LinearLayoutManager gives horizontal divider lines.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                (binding.recyclerView.layoutManager as LinearLayoutManager).orientation
            )
        )
        (binding.recyclerView.getChildAt(0) as? LinearLayout)?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }

        // Clearing asks for confirmation first. Only the positive button calls clearSearchHistory,
        // passing the binding; the negative button just cancels the dialog.
        binding.clearButton.setOnClickListener { clearButton ->
            AlertDialog.Builder(clearButton.context)
                .setMessage(R.string.conf_searchcache_clear)
                .setPositiveButton(R.string.conf_alert_yes) { _, _ ->
                    viewModel.clearSearchHistory(binding)
                }
                .setNegativeButton(R.string.conf_alert_no) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }.show()
        }

        // observe changes in the viewmodel
        viewModel.getLoadingState().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibilityIfChanged(if (isLoading) View.VISIBLE else View.GONE)
        }
        viewModel.getSearchHistories().observe(
            viewLifecycleOwner,
            { histories ->
                adapter.setItems(histories)
                // With an empty history list the clear button is disabled, so the confirmation
                // dialog cannot be opened.
                binding.clearButton.isEnabled = histories.isNotEmpty()
            }
        )
    }

    /**
     * The listener reads viewModel only when a row is clicked, which happens after onCreate has
     * set it, so building the adapter at construction time does not touch the uninitialized
     * lateinit.
     */
    private val adapter: SearchHistoryAdapter = SearchHistoryAdapter().apply {
        setClickListener(object : BaseAdapter.ItemClickListener<SearchHistory> {
            override fun onItemClick(item: SearchHistory) {
                viewModel.searchFromHistory(this@SearchRefineHistoryFragment, item)
            }
        })
    }
}
