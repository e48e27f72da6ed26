/*
 * Shows the loaded filter sections as a list that allows one choice per section, and returns the
 * chosen gender to the hosting activity. onCreate takes the activity-scoped view model and hands
 * it the gender from the arguments before any view exists. That way, when loadFilters later builds
 * the list, the option matching that gender becomes the default selection. onViewCreated wires the
 * buttons, feeds the adapter from the view model's items LiveData and disposes the load
 * subscription with the view lifecycle. Apply reads the Gender section's selection, sets RESULT_OK
 * with it and finishes the activity.
 */
package jp.co.valvilio.ichiba.ranking.item.filter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentRankingItemFilterBinding
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilter
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.ranking.item.filter.recyclerview.RankingFilterAdapterSection
import jp.co.valvilio.ichiba.ranking.item.filter.recyclerview.RankingItemFilterAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableSectionedAdapter

/**
 * Inflates Ranking item filter.
 *
 * Display user options to filter ranking items.
 *
 */
class RankingItemFilterFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentRankingItemFilterBinding

    lateinit var viewModel: RankingItemFilterFragmentViewModel

    val adapter = RankingItemFilterAdapter()

    /**
     * Set at construction so each section keeps at most one selected option, which lets apply read
     * a single value per section.
     */
    init {
        adapter.selectionStrategy = MultiSelectableSectionedAdapter.SelectionStrategy.OnePerSection
    }

    override fun setupViews() {
        super.setupViews()

        // viewModelFactory can only be used after this injection has run.
        SingletonComponentFactory.getSubcomponent().rankingComponent().injectFilterFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            RankingItemFilterFragmentViewModel::class.java
        )

        viewModel.loadGenderFromArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_item_filter, container,
            false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        binding.clearButton.setOnClickListener {
            selectAllGender(it)
        }

        binding.saveButton.setOnClickListener {
            onApplyClick(it)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RankingItemFilterFragment.adapter
        }

        viewModel.getAdapterItems().observe(viewLifecycleOwner) {
            onAdapterItemsChanged(it)
        }

        // Both callbacks are empty, so a failed load just leaves the list empty, and the screen is
        // updated only through the LiveData. The subscription is disposed when the view is
        // destroyed, not when the fragment is.
        val loadFiltersDisposable = viewModel.loadFilters().subscribe({ }, { })
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                loadFiltersDisposable.dispose()
            }
        })
    }

    private fun selectAllGender(view: View) {
        // Clear selects the "all" option, the one whose value equals Gender.Unknown.apiValue,
        // instead of deselecting. This does nothing if the filters are not loaded or the response
        // has no such option.
        val allGenderOption = try {
            viewModel.getAllGenderOption()
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        adapter.select(allGenderOption)
    }

    private fun onApplyClick(view: View) {
        // Stays Unknown when nothing in the Gender section is selected. firstOrNull takes the
        // single chosen option of a section, and if more than one entry belongs to the Gender
        // section, the last one wins.
        var gender: Gender = Gender.Unknown

        adapter.selectedItems.forEach { kv ->
            val section = kv.key.header?.section?.section
            val option = kv.value.values.firstOrNull()?.data?.value

            if (section == RankingItemFilter.Section.Gender) {
                gender = Gender.fromApiValue(option)
            }
        }

        activity?.setResult(Activity.RESULT_OK, RankingItemFilterActivity.createResultIntent(gender))
        activity?.finish()
    }

    private fun onAdapterItemsChanged(items: ArrayList<RankingFilterAdapterSection>) {
        adapter.setItems(items)

        // The default is applied only when nothing is selected, so a selection already present in
        // the adapter is not overridden when items arrive.
        if (adapter.selectedCount() == 0) {
            adapter.select(viewModel.getDefaultGenderOption())
        }
    }

    companion object {

        /**
         * The gender is stored under the same key that the view model reads in
         * loadGenderFromArguments.
         */
        fun newInstance(gender: Gender): RankingItemFilterFragment {
            val fragment = RankingItemFilterFragment()

            fragment.arguments = Bundle().apply {
                putParcelable("BUNDLE_GENDER", gender)
            }

            return fragment
        }
    }

}
