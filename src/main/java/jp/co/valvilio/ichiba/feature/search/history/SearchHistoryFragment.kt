/*
 * Shows a list of past search keywords that can be filtered by typing and cleared all at once,
 * driven by SearchHistoryFragmentViewModel. Each keyword edit is passed to searchByKeyword, and
 * the historyList LiveData it updates fills the adapter and switches between the list and the
 * empty screen. Delete-all first asks for confirmation, then calls deleteAllHistory. The outcome
 * comes back on eventFlow and is shown as a tooltip. The binding is set in onCreateView, and every
 * later callback depends on it.
 */
package jp.co.valvilio.ichiba.feature.search.history

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.setVisibilityIfNot
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.SearchHistoryAdapter2
import unnamed.SearchHistoryAdapterItem
import unnamed.SearchHistoryBinding
import unnamed.StringResourceIds17

@AndroidEntryPoint
class SearchHistoryFragment : Hilt_SearchHistoryFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, so only view callbacks and the
     * observers started from onViewCreated touch it.
     */
    private lateinit var binding: SearchHistoryBinding

    private val viewModel by viewModels<SearchHistoryFragmentViewModel>()

    /**
     * Built when the fragment is constructed, not with the view, so its items outlive a recreated
     * view; the click listener reaches viewModel only when an item is tapped, after the fragment
     * is attached.
     */
    private val adapter = SearchHistoryAdapter2().apply {
        itemClickListener = (object : BaseAdapter.ItemClickListener<SearchHistoryAdapterItem> {
            override fun onItemClick(item: SearchHistoryAdapterItem) {
                viewModel.onHistoryItemClick(this@SearchHistoryFragment, item.data)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The unfiltered history is loaded only while the adapter is still empty, such as on the
        // first resume; resuming with items already shown keeps the current list, while page-view
        // tracking is sent on every resume.
        if (adapter.itemCount == 0) {
            viewModel.searchByKeyword()
        }
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while the view is RESUMED; collection is cancelled when it
            // pauses and started again on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.eventFlow.collect {
                        onDeleteAllSearchHistoryEvent(it)
                    }
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchHistoryFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation,
                ),
            )

            (getChildAt(0) as? LinearLayout)?.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }
        }

        // Only the positive button triggers deleteAllHistory; the negative button cancels the
        // dialog and changes nothing.
        binding.deleteAllButton.onClick {
            AlertDialog.Builder(it.context)
                .setMessage(StringResourceIds17.search_history_delete_all_confirm)
                .setPositiveButton(StringResourceIds17.yes) { _, _ -> viewModel.deleteAllHistory() }
                .setNegativeButton(StringResourceIds17.no) { di, _ -> di.cancel() }
                .show()
        }

        binding.keyword.addTextChangedListener(KeywordChangeListener(binding))
        // Every edit, including clearing the field to empty, runs a new search; a null Editable is
        // sent as an empty keyword.
        binding.keyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.searchByKeyword(s?.toString() ?: "")
            }
        })

        // Clearing the text fires afterTextChanged above, so the list reloads with an empty
        // keyword.
        binding.clearKeywordButton.onClick { binding.keyword.text?.clear() }
        binding.closeButton.onClick { activity?.finish() }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.setVisibilityIfNot(if (it) View.VISIBLE else View.GONE)
        }

        // An empty list disables delete-all and shows noResultScreen. The no-match line appears
        // only when a keyword is typed: with "abc" and no matches it shows the formatted message
        // containing "abc", while empty history with no keyword hides it.
        viewModel.historyList.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            binding.deleteAllButton.isEnabled = it.isNotEmpty()
            binding.mainScreen.visibleElseGone(it.isNotEmpty())
            binding.noResultScreen.visibleElseGone(it.isEmpty())
            binding.searchResultNoResultMatch.visibleElseGone((binding.keyword.text ?: "").isNotEmpty())
            binding.searchResultNoResultMatch.text =
                context?.getString(StringResourceIds17.search_result_no_result_match, binding.keyword.text)
        }

        viewModel.resultsVisible.observe(viewLifecycleOwner) {
            binding.searchHistorySearchBar.visibleElseGone(it)
        }
    }

    /**
     * Each of the two event kinds maps to its own tooltip message; any other event type does
     * nothing here.
     */
    private fun onDeleteAllSearchHistoryEvent(event: SearchHistoryFragmentViewModel.UiEvent) {
        when (event) {
            is SearchHistoryFragmentViewModel.UiEvent.Success -> {
                showTooltip(binding, StringResourceIds17.search_history_delete_all_success)
            }

            is SearchHistoryFragmentViewModel.UiEvent.Error -> {
                showTooltip(binding, StringResourceIds17.general_error_message)
            }
        }
    }

    /**
     * The tooltip is handed to ToolTip.queue rather than shown directly and is anchored to
     * clearButtonContainer with the Long duration.
     */
    private fun showTooltip(binding: SearchHistoryBinding, @StringRes resId: Int) {
        val context = binding.root.context
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                anchorView = binding.clearButtonContainer,
                stringRes = resId,
                duration = ToolTip.Duration.Long,
            ),
        )
    }
}
