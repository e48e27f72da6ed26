/*
 * Shows SKU options in a grid and dispatches the chosen one. The view model is scoped to the
 * activity and initialised from this fragment's arguments in onCreate. Its three LiveData states
 * drive the title, the progress bar and the adapter items. Tapping an item dispatches
 * TopLevelSelection.Selected, then dismisses. Each dismissal posts an empty result under TAG, so a
 * listener learns only that the sheet closed, not what was picked.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.recyclerview.SkuSelectionDetailAdapterItem
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMargins
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentSkuSelectionDetailBinding
import unnamed.R
import unnamed.SkuSelectionDetailAdapter
import unnamed.TopLevelSelection
import unnamed.toSelectorValuesItem

class SkuSelectionDetailFragment : Hilt_SkuSelectionDetailFragment() {

    private lateinit var binding: FragmentSkuSelectionDetailBinding
    /**
     * Shared with other fragments of the same activity, so its state outlives this fragment, and
     * initialize runs again on every onCreate.
     */
    private val viewModel by activityViewModels<SkuSelectionDetailViewModel>()
    /**
     * Created with the fragment rather than the view; after a view is recreated, the
     * adapterItemsState observer delivers the latest list again.
     */
    private val adapter = SkuSelectionDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkuSelectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty because the selection itself travels through the store dispatcher,
        // not through this result.
        setFragmentResult(TAG, bundleOf())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not just the first
        // display.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = binding.root.context
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Set up the RecyclerView
        binding.recyclerView.apply {
            addDynamicMargins(R.dimen.spacing_medium)
            // The column count starts from an integer resource, which can differ per
            // configuration, and is passed through getSpanCount.
            val columns = getSpanCount(resources.getInteger(R.integer.sku_detail_option_columns))
            layoutManager = GridLayoutManager(ctx, columns)
            addItemDecoration(ItemMarginDecorator(ctx, R.dimen.spacing_small))
        }

        adapter.itemClickListener = BaseAdapter
            .ItemClickListener<SkuSelectionDetailAdapterItem> { item ->
                viewModel.storeDispatcher.dispatch(
                    TopLevelSelection.Selected(item.skuOption.toSelectorValuesItem())
                )
                // Dismissing here triggers onDismiss, so the empty close result follows the
                // dispatched selection.
                dismiss()
            }
        binding.recyclerView.adapter = adapter

        // Observe
        viewModel.selectedOptionNameState.observe(viewLifecycleOwner) {
            binding.title.showTextElseGone(it)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }
        viewModel.adapterItemsState.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe
            adapter.setItems(items)
        }
    }

    companion object {
        const val TAG = "SkuSelectionDetailFragment"
    }
}
