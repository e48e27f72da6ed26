/*
 * Shows a list of gender options for a review filter and writes the picked gender into a filter
 * view model shared with the hosting activity. The filter type read from the fragment arguments in
 * onCreate decides whether the item or the shop view model supplies the options, marks the current
 * choice and receives the new one. onViewCreated wires the list, fills it from that view model and
 * then marks the gender already held in the pending or draft filter. Picking an entry, pressing
 * back or tapping the toolbar navigation all pop the activity's back stack.
 */
package jp.co.valvilio.ichiba.feature.review.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableGenderItem
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableItem
import jp.co.valvilio.ichiba.feature.review.item.filter.ReviewItemFilterFragmentViewModel
import jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewFilterType
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.inflate
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.FragmentGenderSelectionBinding
import unnamed.SelectableFilterAdapter

internal class ReviewGenderSelectionFragment : CoreFragment() {
    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }

    /**
     * Routes the gender to whichever view model matches the filter type; with no filter type set
     * the choice is ignored.
     */
    fun applyGenderFilter(gender: Gender) {
        when (filterType) {
            ReviewFilterType.Item -> itemViewModel.selectGender(gender)
            ReviewFilterType.Shop -> shopViewModel.setGender(gender)
            else -> Unit
        }
    }

    private val binding by inflate(FragmentGenderSelectionBinding::inflate)

    /**
     * Stays null when arguments are missing or hold nothing under EXTRA_PARAM, and each
     * filter-type branch then takes its else case: an empty list, no selection and no update.
     */
    private var filterType: ReviewFilterType? = null

    // Filter view models are shared with the hosting activity
    private val itemViewModel by activityViewModels<ReviewItemFilterFragmentViewModel>()

    private val shopViewModel by activityViewModels<ReviewShopFilterFragmentViewModel>()

    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            filterType = getParcelableCompat(EXTRA_PARAM, ReviewFilterType::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupItemClickListener()
        // populateItems runs before restoreSelection so the options are already in the adapter
        // when the current gender is selected.
        populateItems()
        restoreSelection()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }

    private fun setupItemClickListener() {
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<SelectableItem> {
            override fun onItemClick(item: SelectableItem) {
                (item as? SelectableGenderItem)?.gender?.let {
                    applyGenderFilter(it)
                }
                navigateBack()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewGenderSelectionFragment.adapter
        }
    }

    /**
     * Built with the fragment instance, so the setup methods called from onViewCreated can use it.
     */
    private val adapter = SelectableFilterAdapter()

    private fun populateItems() {
        adapter.setItems(when(filterType) {
            ReviewFilterType.Item -> itemViewModel.genderItems()
            ReviewFilterType.Shop -> shopViewModel.getGenderItems()
            else -> emptyList()
        })
    }

    private fun restoreSelection() {
        when (filterType) {
            // The item filter keeps its selection in pendingFilterLiveData and the shop filter in
            // draftFilterLiveData; the value is read once here, so later changes do not update the
            // list.
            ReviewFilterType.Item ->
                itemViewModel.pendingFilterLiveData.value?.gender?.run {
                    adapter.select(SelectableGenderItem(this, true))
                }
            ReviewFilterType.Shop ->
                shopViewModel.draftFilterLiveData.value?.gender?.run {
                    adapter.select(SelectableGenderItem(this, true))
                }
            else -> {}
        }
    }

    private fun navigateBack() {
        // Does nothing while the fragment has no activity.
        activity?.run {
            supportFragmentManager.popBackStack()
        }
    }
}
