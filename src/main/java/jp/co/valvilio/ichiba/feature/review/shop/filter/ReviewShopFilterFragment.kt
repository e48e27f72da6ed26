/*
 * Shows the filter screen for shop reviews, where the user edits a draft filter of age group and
 * gender held in an activity-scoped view model. The filter is restored from the arguments in
 * onCreate. After that, the draft LiveData updates the two selection labels. Search commits any
 * pending change and then pops the back stack. Clear first resets the draft to defaults, then
 * commits the change and applies the draft.
 */
package jp.co.valvilio.ichiba.feature.review.shop.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewFilterType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.inflate
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.FragmentReviewShopFilterBinding
import unnamed.ViewIds

@AndroidEntryPoint
class ReviewShopFilterFragment : Hilt_ReviewShopFilterFragment() {

    val binding by inflate(FragmentReviewShopFilterBinding::inflate)

    /**
     * Scoped to the activity, so the draft outlives this fragment's view and is shared by any
     * fragment in the same activity that asks for this view model type.
     */
    val viewModel by activityViewModels<ReviewShopFilterFragmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        observeParams()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackNarrowDownReferrer()
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.ageSelectionButtonContainer.onClick {
            showAgeSelection()
        }
        binding.genderSelectionButtonContainer.onClick {
            showGenderSelection()
        }
        binding.clearButton.onClick {
            resetFilters()
        }
        binding.searchButton.onClick {
            submitSearch()
        }
    }

    private fun submitSearch() {
        commitFilter()
        navigateBack()
    }

    private fun resetFilters() {
        // Defaults are set before the commit so that the commit sees them as pending changes and
        // reports them.
        resetDefaults()
        commitFilter()
        // Applies the draft after the commit, and without navigating back, so the user stays on
        // this screen after clearing.
        viewModel.applyDraftFilter()
    }

    private fun commitFilter() {
        // Nothing is tracked or notified unless the view model reports pending changes; a null
        // draft also stops here.
        if (viewModel.hasPendingChanges()) {
            val filter = viewModel.draftFilterLiveData.value ?: return
            viewModel.trackFilterSelection(filter)
            viewModel.notifyFilterChange(filter)
        }
    }

    private fun showAgeSelection() {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        val navigator = viewModel.navigatorFactory.get(ReviewNavigator::class.java)
        val fragment = navigator?.createReviewAgeSelectionFragment(ReviewFilterType.Shop)

        val tag = "ReviewAgeSelectionFragment_Shop"
        // The tag lookup keeps repeated taps from stacking a second picker. If either the
        // navigator or the fragment is null, the tap does nothing.
        if (fragment != null && activity?.supportFragmentManager?.findFragmentByTag(tag) == null) {
            fragmentTransaction?.add(
                ViewIds.fragment_container,
                fragment,
                tag
            )
                ?.addToBackStack(tag)
                ?.commitAllowingStateLoss()
        }
    }
    
    private fun showGenderSelection() {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        val navigator = viewModel.navigatorFactory.get(ReviewNavigator::class.java)
        val fragment = navigator?.createReviewGenderSelectionFragment(ReviewFilterType.Shop)

        val tag = "ReviewGenderSelectionFragment_Shop"
        if (fragment != null && activity?.supportFragmentManager?.findFragmentByTag(tag) == null) {
            fragmentTransaction?.add(
                ViewIds.fragment_container,
                fragment,
                tag
            )
                ?.addToBackStack(tag)
                ?.commitAllowingStateLoss()
        }
    }

    private fun observeParams() {
        viewModel.draftFilterLiveData.observe(viewLifecycleOwner) {
            // A null draft leaves the labels showing their previous text.
            it ?: return@observe
            // The age label comes from parsing the draft's minimum age back into an age group.
            binding.ageSelectionText.text = getString(AgeGroup.parse(it.minAge).stringResId)
            binding.genderSelectionText.text = getString(it.gender.stringResId)
        }
    }

    private fun resetDefaults() {
        viewModel.setAgeGroup(AgeGroup.All)
        viewModel.setGender(Gender.Unknown)
    }

    fun navigateBack() {
        // Pops the top back-stack entry of the activity, which may be a picker fragment rather
        // than this screen.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onBackPressed(): Boolean {
        navigateBack()
        // Returning true reports the back press as handled, so it goes no further than the pop
        // above.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = arguments
        // arguments is null when none were supplied, and that null goes straight to restoreFilter.
        viewModel.restoreFilter(params)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the binding's root, so the given inflater and container are not used.
        return binding.root
    }
}
