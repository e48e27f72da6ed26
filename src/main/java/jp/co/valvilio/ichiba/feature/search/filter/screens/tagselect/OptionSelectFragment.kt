/*
 * Shows the options of one filter group and reports the user's choice through a listener. Its
 * state lives in a view model shared with the host activity. That view model is started from the
 * activity's intent extras in onCreate and refreshed on every resume. The fragment watches the
 * load state, group title and item list. When items arrive, the first item's view type picks the
 * mode: single selection reports each tap at once, while multiple selection shows clear and submit
 * buttons. A back press first scrolls the list to the top.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.FilterOptionAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.OptionSelectAdapter
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentOptionSelectBinding
import unnamed.OptionSelectResult

@AndroidEntryPoint
class OptionSelectFragment : Hilt_OptionSelectFragment() {

    /**
     * Scoped to the activity, so this fragment and the activity share one instance.
     */
    private val viewModel: OptionSelectFragmentViewModel by activityViewModels()
    private lateinit var binding: FragmentOptionSelectBinding
    private val adapter = OptionSelectAdapter()

    var listener: OptionSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from the host activity's intent extras, not from fragment arguments; a
        // missing activity or intent passes null.
        viewModel.initialize(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOptionSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        val recyclerView = binding.recyclerView
        // Back is consumed only when a LinearLayoutManager reports its first fully visible item
        // past position 0. For example, position 5 scrolls to the top and returns true, while 0 or
        // -1 (no item fully visible) falls through to the default handling.
        val handled = (recyclerView.layoutManager is LinearLayoutManager &&
                (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() > 0)
        if (handled) {
            recyclerView.smoothScrollToPosition(0)
        }
        return if (handled) handled else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        // Progress is shown only while the adapter is still empty, so a resume with data already
        // shown does not hide the list.
        if (adapter.items.isEmpty()) {
            showProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Complete hides the progress bar and Error opens the error dialog; any other state
        // changes nothing here.
        viewModel.loadState.observe(viewLifecycleOwner, { state ->
            when {
                state is OptionSelectFragmentViewModel.LoadState.Complete -> binding.progressBar.gone()
                state is OptionSelectFragmentViewModel.LoadState.Error -> showError(state.throwable)
            }
        })
        binding.recyclerView.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        binding.backButton.onClick {
            listener?.onCancel()
        }
        binding.clearButton.onClick {
            adapter.clearSelectedItems()
        }
        binding.submitButton.onClick {
            // The group identifiers come from the first loaded item, and the chosen options come
            // from the adapter's selection.
            val item = viewModel.items.value?.firstOrNull()
            item?.let {
                listener?.onOptionSelected(
                    OptionSelectResult(
                        it.groupFilterType,
                        it.groupFilterId,
                        it.optionModuleFilterId,
                        adapter.selectedItems,
                        viewModel.searchState
                    )
                )
            }
        }
        adapter.itemClickListener = (object :
            BaseAdapter.ItemClickListener<FilterOptionAdapterItem> {
            override fun onItemClick(item: FilterOptionAdapterItem) {
                // In single mode a tap submits straight away with the adapter's current selection;
                // in multiple mode taps report nothing until submit is pressed.
                if (adapter.selectionStrategy == SelectableSimpleAdapter.SelectionStrategy.Single) {
                    val selectedItem = viewModel.items.value?.firstOrNull()
                    selectedItem?.let {
                        listener?.onOptionSelected(
                            OptionSelectResult(
                                it.groupFilterType,
                                it.groupFilterId,
                                it.optionModuleFilterId,
                                adapter.selectedItems,
                                viewModel.searchState
                            )
                        )
                    }
                }
            }
        })
        // Accepts every item, so no option is hidden from the list.
        adapter.itemFilter = (object : OptionSelectAdapter.ItemFilter {
            override fun accept(item: FilterOptionAdapterItem): Boolean {
                return true
            }
        })
        // A null group sets the title to an empty string.
        viewModel.recommendedFilter.observe(viewLifecycleOwner, { group ->
            binding.title.text = group?.groupTitle ?: ""
        })
        viewModel.items.observe(viewLifecycleOwner, { onItemsLoaded(it) })
    }

    private fun onItemsLoaded(items: List<FilterOptionAdapterItem>?) {
        // A null or empty list is reported as an error with a NullPointerException, and the
        // adapter keeps whatever items it already had.
        if (items == null || items.isEmpty()) {
            showError(NullPointerException())
        } else {
            // Only the first item's view type is checked. A Checkbox first item gives Multiple
            // selection and shows the button bar; any other type gives Single selection and hides
            // it.
            val isCheckbox = items.firstOrNull()?.viewType == OptionSelectAdapter.ViewType.Checkbox
            adapter.selectionStrategy = if (isCheckbox) {
                SelectableSimpleAdapter.SelectionStrategy.Multiple
            } else {
                SelectableSimpleAdapter.SelectionStrategy.Single
            }
            binding.buttonContainer.visibleElseGone(isCheckbox)
            adapter.setItems(items)
            // Items already flagged isSelected are selected after setItems, so earlier choices
            // show as selected again.
            items.filter { it.isSelected }
                .forEach { adapter.select(it) }
        }
    }

    private fun showProgress() {
        when {
            // When the view model reports no data available, the error dialog is shown instead of
            // the progress bar.
            !viewModel.isDataAvailable() -> showError(NullPointerException())
            else -> {
                binding.buttonContainer.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun showError(throwable: Throwable) {
        // No dialog while the activity is finishing, and none without an attached context.
        if (activity?.isFinishing == true) return
        context?.let {
            ErrorDialogHelper.showError(
                it,
                throwable
            )
        }
    }

    /**
     * The host implements this. onOptionSelected receives the group identifiers, selected items
     * and search state, and onCancel is called from the back button.
     */
    interface OptionSelectListener {
        fun onOptionSelected(optionSelectResult: OptionSelectResult)
        fun onCancel()
    }
}
