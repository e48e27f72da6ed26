/*
 * Shows a dialog where the user picks a year and a month on two NumberPickers and hands back the
 * matching date range. The options come from a DateSelectionDialogViewModel scoped to the
 * activity: onCreate passes it the arguments, onResume starts loading, and LiveData observers fill
 * the pickers. Moving the year asks the view model to rebuild the month list, passing the month
 * name currently shown. Select turns the picker positions into indices, gets min and max from the
 * view model and publishes them as a PurchaseHistoryParam fragment result before dismissing.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.datepicker

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.PurchaseHistoryFilterConditionsDialogBinding
import unnamed.StringResources8
import unnamed.setOnDebouncedScrollCompleteListener

@IgnoreTestReportGenerated(
    reason = "It is UI related"
)
class DateSelectionDialog : CoreDialogFragment() {

    /**
     * Activity-scoped, so this state is shared with the host activity and outlives the dialog's
     * own view.
     */
    private val viewModel: DateSelectionDialogViewModel by activityViewModels()
    private lateinit var binding: PurchaseHistoryFilterConditionsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_Alert)

        // Process Arguments
        viewModel.readArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PurchaseHistoryFilterConditionsDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // Setup Year Picker
        with(binding.pickerYear) {
            // A single placeholder entry is shown until the years LiveData first emits.
            displayedValues = arrayOf(
                requireContext().resources.getString(StringResources8.purchase_history_filter_year_default)
            )
            wrapSelectorWheel = false
            // Making the inner child views unfocusable stops them taking focus, so the value
            // changes only by scrolling.
            children.forEach {
                it.isFocusable = false
                it.isFocusableInTouchMode = false
            }
        }

        // Setup Month Picker
        with(binding.pickerMonth) {
            displayedValues = arrayOf(
                requireContext().resources.getString(StringResources8.purchase_history_filter_month_default)
            )
            wrapSelectorWheel = false
            children.forEach {
                it.isFocusable = false
                it.isFocusableInTouchMode = false
            }
        }

        // Setup View Model
        viewModel.getYears().observe(viewLifecycleOwner) { (years, defaultYearIndex) ->
            binding.progressBar.gone()
            with(binding.pickerYear) {
                // Clearing the range first keeps the old range from exceeding the new array's
                // length while the new values are applied.
                resetPicker(this)
                displayedValues = years.toTypedArray()
                maxValue = years.lastIndex
                value = defaultYearIndex
            }
        }

        binding.pickerYear.setOnValueChangedListener { picker, _, newValue ->
            val selectedYear = viewModel.parseYear(picker.displayedValues[newValue])
            val monthNameSelected = binding.pickerMonth.displayedValues.getOrNull(
                binding.pickerMonth.value
            )
            viewModel.updateMonthOptions(monthNameSelected, selectedYear)
        }

        binding.pickerMonth.setOnDebouncedScrollCompleteListener {
            // While the year picker is on position 0, the month is forced back to position 0, then
            // again 50 ms later in case the picker moves it after this call.
            if (binding.pickerYear.value == 0) {
                binding.pickerMonth.value = 0
                binding.pickerMonth.postDelayed(
                    { binding.pickerMonth.value = 0 },
                    50L
                )
            }
        }

        viewModel.getMonths().observe(viewLifecycleOwner) { (months, m) ->
            with(binding.pickerMonth) {
                // A one-entry list gets a cleared range before the new values are applied.
                if (months.size == 1) {
                    resetPicker(this)
                }

                // The order of the assignments depends on the current position. At or past the new
                // last index (say position 11 and a new list of 3), the value is set and the range
                // shrunk before the array is replaced. Otherwise the array is replaced first and
                // the range set after it.
                if (value >= months.lastIndex) {
                    // 1. Set the selected month index
                    value = m
                    // 2. update maxValue first before displayedValues is applied
                    maxValue = months.lastIndex
                    // 3. Should be last update for displayedValues
                    displayedValues = months.toTypedArray()
                } else {
                    displayedValues = months.toTypedArray()
                    maxValue = months.lastIndex
                    value = m
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        viewModel.startInitialization()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.onClick {
            dismiss()
        }

        binding.select.onClick {
            // The month is found by name in the full option list, so it maps to its index there. A
            // name not in that list gives -1.
            val monthOptions = viewModel.getMonthOptions()
            val monthSelectedString = binding.pickerMonth.displayedValues[
                binding.pickerMonth.value
            ]
            val monthIndex = monthOptions.indexOf(monthSelectedString)
            // Position 0 of the year picker becomes index -1.
            val yearIndex = binding.pickerYear.value - 1
            val (min, max) = viewModel.getDateRange(yearIndex = yearIndex, monthIndex = monthIndex)
            // Returns the result back
            setFragmentResult(
                DATE_SELECTION_DIALOG_REF,
                bundleOf(
                    EXTRA_RESULT to PurchaseHistoryParam()
                        .edit()
                        .minDateTime(min)
                        .maxDateTime(max)
                        .build()
                )
            )
            dismiss()
        }
    }

    private fun resetPicker(numberPicker: NumberPicker) {
        numberPicker.displayedValues = null
        numberPicker.minValue = 0
        numberPicker.maxValue = 0
    }

    companion object {
        /**
         * The caller listens under this key and reads the PurchaseHistoryParam from EXTRA_RESULT.
         */
        const val DATE_SELECTION_DIALOG_REF = "DateSelectionDialog"
        const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}
