/*
 * Shows a bottom sheet where the user narrows a shop's review list by reviewer type, age group and
 * gender. The chosen ReviewListParam goes back to the host through FilterChangeListener.
 * newInstance packs the current filter, the entry point code and the optional shop id and URL into
 * the arguments. onCreate passes those to an activity-scoped ReviewShopFilterFragmentViewModel,
 * whose filterParam LiveData then drives updateViews. The two sliders are positional: a progress
 * value is an index into the insertion order of the view model's label maps, so applyFilter and
 * updateViews convert between indexes and AgeGroup or Gender keys.
 */
package jp.co.valvilio.ichiba.review.shop.filter

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentReviewShopFilterBinding
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.common.core.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory

class ReviewShopFilterFragment : CoreBottomSheetDialogFragment() {
    ///region Properties and initializers
    interface FilterChangeListener {
        /**
         * Receives the built filter when the search button is tapped, just before the dialog is
         * dismissed.
         */
        fun onFilterChanged(filter: ReviewListParam)
    }

    /**
     * The Int codes let the entry point travel through the arguments Bundle; fromCode maps any
     * code other than 0 or 1 back to Unknown.
     */
    sealed class EntryPoint(val code: Int) {
        object Unknown : EntryPoint(-1)
        object ShopReview : EntryPoint(0)
        object ShopTopReview : EntryPoint(1)

        companion object {
            fun fromCode(id: Int): EntryPoint {
                return when (id) {
                    ShopReview.code -> ShopReview
                    ShopTopReview.code -> ShopTopReview
                    else -> Unknown
                }
            }
        }
    }

    /**
     * Filled by the injection in setupFragment; onCreate reads it, and reading a lateinit before
     * it is set throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentReviewShopFilterBinding
    lateinit var viewModel: ReviewShopFilterFragmentViewModel

    /**
     * Set by the host after creation; when it is null, applyFilter still dismisses the dialog but
     * the chosen filter is not delivered anywhere.
     */
    var filterChangeListener: FilterChangeListener? = null

    ///endregion

    // 4. Companion Object

    companion object {
        private const val BUNDLE_FILTER = "BUNDLE_FILTER"
        private const val BUNDLE_SHOP_URL = "BUNDLE_SHOP_URL"
        private const val BUNDLE_SHOP_ID = "BUNDLE_SHOP_ID"
        private const val BUNDLE_ENTRY_POINT = "BUNDLE_ENTRY_POINT"

        fun newInstance(
            filter: ReviewListParam,
            entryPoint: EntryPoint,
            shopId: Long?,
            shopUrl: String?
        ): ReviewShopFilterFragment {
            val fragment = ReviewShopFilterFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_FILTER, filter)
            bundle.putInt(BUNDLE_ENTRY_POINT, entryPoint.code)
            // Optional values are written only when present, so readArguments finds no shop id key
            // and leaves shopId null.
            shopUrl?.let { bundle.putString(BUNDLE_SHOP_URL, it) }
            shopId?.let { bundle.putLong(BUNDLE_SHOP_ID, it) }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun setupFragment() {
        super.setupFragment()

        SingletonComponentFactory.getSubcomponent()
                .reviewComponent()
                .injectShopFilterFragment(this)
    }

    ///region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the view model outlives this dialog; the two calls below
        // still run on every onCreate, resetting the entry point, the shop data and filterParam
        // from the arguments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReviewShopFilterFragmentViewModel::class.java)
        viewModel.readArguments(arguments)
        viewModel.loadFilterParam(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_shop_filter, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackPageView()
    }

    /// endregion

    /// region UI

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bolds the label of whichever reviewer-type button is checked and sets the other one back
        // to normal weight.
        binding.reviewerType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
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

        // Marker order follows the map's insertion order, which is also the index space that
        // getProgress reports later.
        binding.ageSelector.setMarkers(viewModel.ageGroupLabels.values.toTypedArray())
        binding.genderSelector.setMarkers(viewModel.genderLabels.values.toTypedArray())

        binding.clearButton.setOnClickListener(::onResetClick)
        binding.searchButton.setOnClickListener(::onApplyClick)

        // Receives the value loaded in onCreate once the view is observing, so the form starts out
        // showing the incoming filter.
        viewModel.filterParam.observe(viewLifecycleOwner, Observer {
            updateViews(it)
        })
    }

    private fun onResetClick(view: View) {
        resetForm()
    }

    private fun onApplyClick(view: View) {
        applyFilter()
    }

    /**
     * Only moves the controls; nothing is sent until applyFilter runs. Age index 0 is
     * AgeGroup.All.
     */
    fun resetForm() {
        binding.includeNonBuyer.isChecked = true
        binding.ageSelector.setProgress(0)
        // index 1 of the gender markers is Gender.Unknown ("all")
        binding.genderSelector.setProgress(1)
    }

    fun applyFilter() {
        // Editing the current filter keeps any fields this sheet does not show; a new Builder is
        // used only when the LiveData holds no value.
        val builder = viewModel.filterParam.value?.edit() ?: ReviewListParam.Builder()

        builder.user(when(binding.buyerOnly.isChecked) {
            true -> ReviewUser.Buyer
            else -> ReviewUser.AllUser
        })

        // Example: progress 2 picks the third key, AgeGroup.Group2X, and that group's own minAge
        // and maxAge become the bounds.
        val ageGroup = viewModel.ageGroupLabels.keys.toList()[binding.ageSelector.getProgress()]
        builder.minAge(ageGroup.minAge())
        builder.maxAge(ageGroup.maxAge())

        val gender = viewModel.genderLabels.keys.toList()[binding.genderSelector.getProgress()]
        builder.gender(gender)

        filterChangeListener?.onFilterChanged(builder.build())

        dialog?.dismiss()
    }

    private fun updateViews(param: ReviewListParam) {
        if (param.user == ReviewUser.Buyer) binding.buyerOnly.isChecked = true
        else binding.includeNonBuyer.isChecked = true

        // Age groups are matched on minAge alone, and genders by equality; the index found becomes
        // the slider position.
        binding.ageSelector.setProgress(viewModel.ageGroupLabels.keys.indexOfFirst{ it.minAge() == param.minAge })
        binding.genderSelector.setProgress(viewModel.genderLabels.keys.indexOfFirst{ it == param.gender })
    }

    /// endregion
}
