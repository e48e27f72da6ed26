/*
 * Shows a bottom-sheet dialog where the user narrows a review list by star rating, reviewer type,
 * age group, gender and media, and hands the result back as a ReviewListParam. newInstance stores
 * the starting filter in the arguments, and onCreate loads it into an activity-scoped view model's
 * LiveData. onViewCreated wires the widget listeners, then observes that LiveData so bindFilter
 * copies the filter onto the widgets. applyFilter reads the widgets back, calls the registered
 * listener and dismisses the dialog.
 */
package jp.co.valvilio.ichiba.review.item.filter

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewItemFilterBinding
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.ichiba.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.common.core.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory

class ReviewItemFilterFragment : CoreBottomSheetDialogFragment() {

    /**
     * Receives the filter built by applyFilter; it is called only from the search button, never on
     * reset.
     */
    interface FilterChangeListener {
        fun onFilterChanged(filter: ReviewListParam)
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var viewModel: ReviewItemFilterFragmentViewModel

    private lateinit var binding: FragmentReviewItemFilterBinding

    /**
     * When null, applyFilter still builds the filter and dismisses the dialog, but the result goes
     * nowhere.
     */
    private var filterChangeListener: FilterChangeListener? = null

    override fun setupFragment() {
        super.setupFragment()

        // Fills viewModelFactory, which onCreate reads; if this has not run by then, the lateinit
        // access throws.
        SingletonComponentFactory.getSubcomponent().reviewComponent().injectItemFilterFragment(this)
    }

    companion object {

        /**
         * loadFromBundle in the view model reads this same literal, so the two must change
         * together.
         */
        private const val BUNDLE_FILTER = "BUNDLE_FILTER"

        fun newInstance(filter: ReviewListParam): ReviewItemFilterFragment {
            return ReviewItemFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_FILTER, filter)
                }
            }
        }

        /**
         * Keeps the label and the all-ratings switch in step with the bar. A rating outside (0, 5]
         * means no rating; anything else is shown as whole stars, so 3.0 gives the specified text
         * with 3. The switch is only written when it disagrees: dragging to 3 with the switch on
         * turns it off, and applyRatingToggleStyle then leaves the nonzero rating alone.
         */
        private fun onRatingChanged(binding: FragmentReviewItemFilterBinding, fragment: ReviewItemFilterFragment, ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
            if (rating <= 0 || rating > 5) {
                binding.ratingFilterText.typeface = Typeface.create(binding.ratingFilterText.typeface, Typeface.NORMAL)
                binding.ratingFilterText.setText(R.string.review_filter_rating_not_specified)
                if (!binding.allRatingSwitch.isChecked) {
                    binding.allRatingSwitch.isChecked = true
                }
            } else {
                binding.ratingFilterText.typeface = Typeface.create(binding.ratingFilterText.typeface, Typeface.BOLD)
                binding.ratingFilterText.text = fragment.getString(R.string.review_filter_rating_specified, rating.toInt())
                if (binding.allRatingSwitch.isChecked) {
                    binding.allRatingSwitch.isChecked = false
                }
            }
        }

        /**
         * Turning the switch on clears the bar to 0, which onRatingChanged reads as no rating.
         * Turning it off with an empty bar sets 5 stars so there is something to filter by; a
         * rating already chosen is kept.
         */
        private fun applyRatingToggleStyle(binding: FragmentReviewItemFilterBinding, button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                button.typeface = Typeface.create(button.typeface, Typeface.BOLD)
                binding.ratingFilter.rating = 0f
            } else {
                button.typeface = Typeface.create(button.typeface, Typeface.NORMAL)

                if (binding.ratingFilter.rating == 0f) {
                    binding.ratingFilter.rating = 5f
                }
            }
        }

        /**
         * Bolds the selected radio button and unbolds the other; any other id changes nothing.
         */
        private fun onBuyerGroupChanged(binding: FragmentReviewItemFilterBinding, group: RadioGroup, selectedId: Int) {
            when (selectedId) {
                R.id.buyer_only -> {
                    binding.buyerOnly.typeface = Typeface.create(binding.buyerOnly.typeface, Typeface.BOLD)
                    binding.includeNonBuyer.typeface = Typeface.create(binding.includeNonBuyer.typeface, Typeface.NORMAL)
                }
                R.id.include_non_buyer -> {
                    binding.buyerOnly.typeface = Typeface.create(binding.buyerOnly.typeface, Typeface.NORMAL)
                    binding.includeNonBuyer.typeface = Typeface.create(binding.includeNonBuyer.typeface, Typeface.BOLD)
                }
            }
        }


        private fun applyMediaSwitchStyle(binding: FragmentReviewItemFilterBinding, button: CompoundButton, isChecked: Boolean) {
            binding.includeMedia.typeface = Typeface.create(
                    binding.includeMedia.typeface,
                    if (isChecked) Typeface.BOLD else Typeface.NORMAL
            )
        }

        private fun onResetClick(fragment: ReviewItemFilterFragment, view: View) {
            fragment.resetFilter()
        }

        private fun onApplyClick(fragment: ReviewItemFilterFragment, view: View?) {
            fragment.applyFilter()
        }

        /**
         * The switch is set before the bar, so a null minEvaluation ends with an empty bar. A
         * filter of 4 first unchecks the switch, which may set 5, and then sets 4. Selector
         * positions are indexes into the view model's maps in key order. indexOfFirst yields -1
         * when no key matches, and that value is passed on as is.
         */
        private fun bindFilter(fragment: ReviewItemFilterFragment, filter: ReviewListParam) {
            val binding = fragment.binding
            binding.allRatingSwitch.isChecked = filter.minEvaluation == null
            binding.ratingFilter.rating = filter.minEvaluation?.toFloat() ?: 0.0f
            when (filter.user) {
                ReviewUser.Buyer -> binding.buyerOnly.isChecked = true
                else -> binding.includeNonBuyer.isChecked = true
            }
            val ageIndex = fragment.viewModel.ageGroups.keys.indexOfFirst { it.minAge() == filter.minAge }
            binding.ageSelector.setProgress(ageIndex)

            val genderIndex = fragment.viewModel.genders.keys.indexOfFirst { it == filter.gender }
            binding.genderSelector.setProgress(genderIndex)

            binding.includeMedia.isChecked = filter.mediaFlag == ReviewMediaFlag.RequiredMedia
        }
    }

    /**
     * Only moves the widgets to their defaults, with age index 0 being AgeGroup.All; nothing
     * reaches the listener until applyFilter. Checking the switch also clears the bar through its
     * listener.
     */
    private fun resetFilter() {
        this.binding.allRatingSwitch.isChecked = true
        this.binding.includeNonBuyer.isChecked = true
        this.binding.ageSelector.setProgress(0)
        // index 1 is Gender.Unknown, shown as "all"
        this.binding.genderSelector.setProgress(1)
        this.binding.includeMedia.isChecked = false
    }

    private fun applyFilter() {
        // Starts from the builder given by edit() on the current filter, or a fresh Builder when
        // the LiveData holds nothing.
        val filterBuilder = viewModel.filterLiveData.value?.edit() ?: ReviewListParam.Builder()
        if (!binding.allRatingSwitch.isChecked) {
            // A chosen rating becomes both bounds, so 4 stars asks for exactly 4, not 4 and above.
            // A zero rating, or the switch being on, clears both bounds.
            if (binding.ratingFilter.rating > 0) {
                val ratingFilter = binding.ratingFilter.rating.toInt()
                filterBuilder.minEvaluation(ratingFilter)
                filterBuilder.maxEvaluation(ratingFilter)
            } else {
                filterBuilder.minEvaluation(null)
                filterBuilder.maxEvaluation(null)
            }
        } else {
            filterBuilder.minEvaluation(null)
            filterBuilder.maxEvaluation(null)
        }
        filterBuilder.user(if (binding.buyerOnly.isChecked) ReviewUser.Buyer else ReviewUser.AllUser)
        // Progress is a position in the map's key order, the same order used for the markers. So
        // position 2 is Group2X, and its min and max ages become the range.
        val ageGroup = viewModel.ageGroups.keys.toList()[binding.ageSelector.getProgress()]
        filterBuilder.minAge(ageGroup.minAge())
        filterBuilder.maxAge(ageGroup.maxAge())
        val gender = viewModel.genders.keys.toList()[binding.genderSelector.getProgress()]
        filterBuilder.gender(gender)
        filterBuilder.mediaFlag(if (binding.includeMedia.isChecked) ReviewMediaFlag.RequiredMedia else ReviewMediaFlag.AllReview)

        this.filterChangeListener?.onFilterChanged(filterBuilder.build())
        this.dialog?.dismiss()
    }

    fun setFilterChangeListener(filterChangeListener: FilterChangeListener?) {
        this.filterChangeListener = filterChangeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments in the same activity share one instance.
        // loadFromBundle replaces its filter with this fragment's argument each time onCreate
        // runs.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReviewItemFilterFragmentViewModel::class.java)
        this.viewModel.loadFromBundle(this.arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentReviewItemFilterBinding>(
                inflater,
                R.layout.fragment_review_item_filter,
                container,
                false
        )
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends a page view on every resume, not only the first.
        this.viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding

        // Listeners are attached before the LiveData is observed. The widget changes made by
        // bindFilter therefore run through them and get matching bold or normal styles.
        binding.allRatingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            applyRatingToggleStyle(binding, buttonView, isChecked)
        }
        binding.ratingFilter.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(binding, this, ratingBar, rating, fromUser)
        }
        binding.reviewerType.setOnCheckedChangeListener { group, selectedId ->
            onBuyerGroupChanged(binding, group, selectedId)
        }

        binding.includeMedia.setOnCheckedChangeListener { buttonView, isChecked ->
            applyMediaSwitchStyle(binding, buttonView, isChecked)
        }

        // Markers come from the map values in key order, which is what the position lookups in
        // bindFilter and applyFilter rely on.
        binding.ageSelector.setMarkers(this.viewModel.ageGroups.values.toTypedArray())
        binding.genderSelector.setMarkers(this.viewModel.genders.values.toTypedArray())
        binding.clearButton.setOnClickListener { view -> onResetClick(this, view) }
        binding.searchButton.setOnClickListener(View.OnClickListener { view -> onApplyClick(this, view) })

        // Tied to the view's lifecycle, so bindFilter reruns with the latest filter for each new
        // view.
        this.viewModel.filterLiveData.observe(viewLifecycleOwner) { filter ->
            bindFilter(this, filter)
        }
    }
}
