/*
 * Shows a filter screen for item reviews where the user sets a minimum rating, a media-only flag,
 * an age group and a gender, then either applies them or clears them. The fragment loads
 * navigation arguments into an activity-scoped view model in onCreate. It wires widget listeners
 * that push each change into that view model. It also observes two LiveData streams and mirrors
 * the pending filter and the rating state back into the views. Applying writes the pending
 * parameters and sends tracking only when the view model reports a change, and the age and gender
 * pickers open as separate fragments stacked on the shared container.
 */
package jp.co.valvilio.ichiba.feature.review.item.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.feature.review.R
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewFilterType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.inflate
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.FragmentReviewItemFilterBinding

internal class ReviewItemFilterFragment : Hilt_ReviewItemFilterFragment() {

    /**
     * Scoped to the activity, so the instance outlives this fragment's view and is shared with any
     * other fragment in the same activity that requests this view model type.
     */
    private val viewModel by activityViewModels<ReviewItemFilterFragmentViewModel>()
    private val binding by inflate(FragmentReviewItemFilterBinding::inflate)

    /**
     * Returning true marks the back press as handled, so closing always goes through the same
     * back-stack pop as the toolbar's navigation icon.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so recreating only the view does not reload
        // the arguments.
        viewModel.loadNavigatorParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()
        observeParams()
        observeFilterState()
    }

    private fun bindListeners() = with(binding) {
        title.setNavigationOnClickListener { closeScreen() }
        ratingSwitch.setOnCheckedChangeListener { _, isSwitched ->
            viewModel.setSwitchChecked(isChecked = isSwitched)
        }
        ratingBar.ratingBarChangeListener = android.widget.RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            viewModel.selectRating(rating)
        }
        // The switch maps to a flag: on gives RequiredMedia, off gives AllReview.
        mediaSwitch.setOnCheckedChangeListener { _, isSwitched ->
            val mediaFlag = if (isSwitched) {
                ReviewMediaFlag.RequiredMedia
            } else {
                ReviewMediaFlag.AllReview
            }
            viewModel.selectMediaFlag(mediaFlag)
        }

        ageSelectionButtonContainer.onClick { showAgeSelection() }
        genderSelectionButtonContainer.onClick { showGenderSelection() }

        clearButton.onClick { resetAndApply() }
        searchButton.onClick { applyAndClose() }
    }

    private fun observeParams() {
        viewModel.pendingFilterLiveData.observe(viewLifecycleOwner) { params ->
            if (params == null) return@observe
            // Setting isChecked here fires the listener above when the state actually changes,
            // which sends the same flag back to the view model.
            binding.mediaSwitch.isChecked = params.mediaFlag == ReviewMediaFlag.RequiredMedia
            binding.ageValueTv.text = getString(AgeGroup.parse(params.minAge).stringResId)
            binding.genderValueTv.text = getString(params.gender.stringResId)
        }
    }

    private fun observeFilterState() {
        viewModel.ratingStateLiveData.observe(viewLifecycleOwner) { filterState ->
            if (binding.ratingSwitch.isChecked != filterState.isSwitchChecked) {
                binding.ratingSwitch.isChecked = filterState.isSwitchChecked
            }
            if (binding.ratingBar.rating != filterState.rating) {
                binding.ratingBar.rating = filterState.rating
            }
            // Values outside (0, 5] show the not-specified text. For example, 0.0 shows not
            // specified, while 3.5 is truncated by toInt and shown as 3.
            if (filterState.rating <= 0.0f || filterState.rating > 5.0f) {
                binding.ratingValueTv.setText(R.string.review_filter_rating_not_specified)
            } else {
                binding.ratingValueTv.text = getString(
                    R.string.review_filter_rating_specified,
                    filterState.rating.toInt(),
                )
            }
        }
    }

    private fun resetFilters() {
        // Switch resets reach the view model through their listeners, and only when the state
        // changes; age and gender go to the view model directly.
        binding.ratingSwitch.isChecked = true
        viewModel.selectAgeGroup(AgeGroup.All)
        viewModel.selectGender(Gender.Unknown)
        binding.mediaSwitch.isChecked = false
    }

    private fun resetAndApply() {
        resetFilters()
        // The save comes before revertFilter, so it sees the reset values, and the screen stays
        // open afterwards.
        saveFilterIfChanged()

        viewModel.revertFilter()
    }

    private fun applyAndClose() {
        saveFilterIfChanged()
        closeScreen()
    }

    private fun closeScreen() = activity?.supportFragmentManager?.popBackStack()

    private fun saveFilterIfChanged() {
        if (viewModel.isFilterChanged()) {
            // If there are no pending parameters, nothing is applied or tracked, even when a
            // change is reported.
            val params = viewModel.pendingFilterLiveData.value ?: return
            viewModel.applyFilter(params)
            viewModel.sendFilterTracking(params)
        }
    }

    private fun showAgeSelection() {
        // The transaction is started before the navigator and fragment lookups, so when either
        // returns null it is dropped without being committed.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        val navigator = viewModel.navigatorFactory.get(
            ReviewNavigator::class.java
        ) ?: return

        val fragment = navigator.createReviewAgeSelectionFragment(
            ReviewFilterType.Item
        ) ?: return
        val tag = "ReviewAgeSelectionFragment_Item"

        // The tag check stops repeated taps from stacking a second picker. commitAllowingStateLoss
        // commits even after the state is saved, but then the transaction may not be restored.
        if (activity?.supportFragmentManager?.findFragmentByTag(tag) == null && transaction != null) {
            transaction.add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Works the same way as the age picker, with the gender fragment and its own tag.
     */
    private fun showGenderSelection() {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        val navigator = viewModel.navigatorFactory.get(
            ReviewNavigator::class.java
        ) ?: return

        val fragment = navigator.createReviewGenderSelectionFragment(
            ReviewFilterType.Item
        ) ?: return
        val tag = "ReviewGenderSelectionFragment_Item"

        if (activity?.supportFragmentManager?.findFragmentByTag(tag) == null && transaction != null) {
            transaction.add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
        }
    }
}
