/*
 * Shows a list of age groups for review filtering and stores the chosen one in one of two
 * activity-scoped view models, picked by the filter type read from the fragment arguments.
 * onCreate reads that type. onViewCreated then wires the toolbar, the list and click handling,
 * fills the list from the matching view model, and marks the age group already held in that
 * model's filter. A tap stores the tapped age group and pops the back stack, so the screen
 * underneath reads the change from the shared view model.
 */
package jp.co.valvilio.ichiba.feature.review.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentReviewAgeSelectionBinding
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableAgeItem
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableItem
import jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragmentViewModel
import jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewFilterType
import jp.co.valvilio.ichiba.framework.ui.fragment.inflate
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.SelectableFilterAdapter

@AndroidEntryPoint
class ReviewAgeSelectionFragment :
    Hilt_ReviewAgeSelectionFragment() {

    private val binding by inflate(FragmentReviewAgeSelectionBinding::inflate)
    /**
     * Both view models are scoped to the activity, so a selection made here stays visible after
     * this fragment is popped; only the one matching filterType is read or written.
     */
    private val itemViewModel by activityViewModels<ReviewItemFilterFragmentViewModel>()
    private val shopViewModel by activityViewModels<ReviewShopFilterFragmentViewModel>()
    private val adapter = SelectableFilterAdapter()

    /**
     * When this stays null or matches neither case, the list is empty, nothing is preselected and
     * taps only navigate back.
     */
    private var filterType: ReviewFilterType? = null

    private fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun applyAgeGroup(ageGroup: AgeGroup) {
        applyFilter(ageGroup)
    }

    /**
     * Back is handled here by popping the back stack, and true is returned so it counts as
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterType = arguments?.getParcelableCompat("EXTRA_PARAM", ReviewFilterType::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupItemClickListener()
        // Items are set before selectCurrentAge runs, so the selection is applied to the list just
        // built.
        populateItems()
        selectCurrentAge()
    }

    private fun onNavigationClick(view: View) {
        navigateBack()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewAgeSelectionFragment.adapter
        }
    }

    private fun populateItems() {
        val items = when (filterType) {
            ReviewFilterType.Item -> itemViewModel.ageItems()
            ReviewFilterType.Shop -> shopViewModel.getAgeItems()
            else -> emptyList()
        }
        adapter.setItems(items)
    }

    /**
     * The current age comes from the same view model that supplied the items: the pending filter
     * for items, the draft filter for shops.
     */
    private fun selectCurrentAge() {
        val ageGroup = when (filterType) {
            ReviewFilterType.Item -> {
                AgeGroup.parse(itemViewModel.pendingFilterLiveData.value?.minAge)
            }
            ReviewFilterType.Shop -> {
                AgeGroup.parse(shopViewModel.draftFilterLiveData.value?.minAge)
            }
            else -> null
        }
        // When parse yields null, no item is marked as selected.
        ageGroup?.also { adapter.select(SelectableAgeItem(ageGroup = it, true)) }
    }

    private fun setupItemClickListener() {
        adapter.itemClickListener =
            object : BaseAdapter.ItemClickListener<SelectableItem> {
                // Taps on items that are not SelectableAgeItem, or that have a null ageGroup,
                // leave the filter unchanged but still close the screen.
                override fun onItemClick(item: SelectableItem) {
                    (item as? SelectableAgeItem)?.ageGroup?.also(::applyAgeGroup)
                    navigateBack()
                }
            }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    /**
     * For a null or unmatched filterType this does nothing.
     */
    private fun applyFilter(ageGroup: AgeGroup) {
        when (filterType) {
            ReviewFilterType.Item -> itemViewModel.selectAgeGroup(ageGroup)
            ReviewFilterType.Shop -> shopViewModel.setAgeGroup(ageGroup)
            else -> {
            }
        }
    }

    companion object
}
