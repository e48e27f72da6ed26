/*
 * Shows a grid of filtered items fetched through an activity-scoped view model, switching between
 * progress, error and list views as the view model's state flow emits. onCreate hands the host
 * activity's intent extras to the view model before any view exists. onViewCreated then starts a
 * load, sets up the grid and its click handling, and collects state only while the view is at
 * least STARTED. A tapped cell's index yields its 1-based position, column and row, which are both
 * tracked and passed to the item screen's intent.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.Item
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.launch
import unnamed.FilteredItemCell
import unnamed.FragmentFilteredItemDetailBinding
import unnamed.IntegerResourceIds3
import unnamed.FilteredItemListAdapter
import jp.co.valvilio.android.R

@AndroidEntryPoint
internal class FilteredItemsFragment : Hilt_FilteredItemsFragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's recreation and is
     * shared with anything else in that activity.
     */
    private val viewModel by activityViewModels<FilteredItemsFragmentViewModel>()
    private lateinit var binding: FragmentFilteredItemDetailBinding

    private val adapter = FilteredItemListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated triggers loading, so the parsed extras are in place first;
        // with no activity or intent, null is passed.
        viewModel.parseExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilteredItemDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a view rebuilt from the back stack fetches again.
        viewModel.loadFilteredItems()

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.recyclerView.apply {
            val spanCount = context.resources.getInteger(IntegerResourceIds3.shop_item_list_span_count_grid_view)
            layoutManager = GridLayoutManager(context, spanCount)
            this@FilteredItemsFragment.adapter.itemClickListener = (
                object : BaseAdapter.ItemClickListener<FilteredItemCell> {
                    override fun onItemClick(item: FilteredItemCell) {
                        val spanCount = context.resources.getInteger(IntegerResourceIds3.shop_item_list_span_count_grid_view)
                        // 1-based position, column and row of the clicked item in the grid
                        val position = this@FilteredItemsFragment.adapter.items.indexOf(item) + 1
                        // Column and row are derived from the 0-based index; with a span count of
                        // 2, index 4 gives position 5, column 1, row 3.
                        val col = this@FilteredItemsFragment.adapter.items.indexOf(item) % spanCount + 1
                        val row = this@FilteredItemsFragment.adapter.items.indexOf(item) / spanCount + 1
                        val positions = listOf(position, col, row)

                        context?.let { context ->
                            viewModel.trackItemListOpen(positions)
                            // The factory may return no navigator or no intent, in which case the
                            // click is tracked but nothing is started.
                            val intent = viewModel.navigatorFactory.get(
                                ItemNavigator::class.java
                            )?.createIntent(
                                context,
                                ItemNavigatorParam(
                                    itemUrl = item.item.itemUrl,
                                    transitionTrackingParam = viewModel.buildListOpenTracking(positions)
                                )
                            )
                            // The tracking call above happens before the intent is built, so it is
                            // sent even when no screen opens.
                            intent?.let { context.startActivity(it) }
                        }
                    }
                }
            )
            adapter = this@FilteredItemsFragment.adapter
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_small, true))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the flow's current value when the
            // view returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it) {
                        is FilteredItemsUiState.Loading -> binding.progressBar.visible()
                        is FilteredItemsUiState.Error -> showError()
                        is FilteredItemsUiState.ShowFilteredItems -> showItems(it.filteredItems)
                    }
                }
            }
        }
    }

    /**
     * The retry handler hides the error and reloads; the progress bar reappears only once the view
     * model emits Loading.
     */
    private fun showError() {
        binding.progressBar.gone()
        binding.networkErrorContainer.error.visible()
        binding.networkErrorContainer.retry.onClick {
            binding.networkErrorContainer.error.gone()
            viewModel.loadFilteredItems()
        }
    }

    private fun showItems(filteredItems: List<Item>?) {
        binding.progressBar.gone()
        binding.networkErrorContainer.error.gone()
        // A null list falls through to the error view, while null entries are dropped and an empty
        // result still shows an empty grid.
        filteredItems
            ?.filterNotNull()
            ?.map { FilteredItemCell(it) }
            ?.let { adapter.setItems(it) }
            ?: run { showError() }
    }
}
