/*
 * Shows the text and date search conditions for purchase history and returns the chosen filter to
 * the calling activity. An activity-scoped view model, restored from the fragment arguments in
 * onCreate, holds the working param. Date picks from a child dialog update that param at once,
 * while the three text fields are read only when search is tapped. Search builds a new
 * PurchaseHistoryParam, wraps it with tracking data under "EXTRA_RESULT", and finishes the
 * activity with RESULT_OK.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.DateSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigatorResult
import jp.co.valvilio.ichiba.framework.ui.widget.ClearableEditText
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.PurchaseHistoryFilterConditionsBinding
import jp.co.valvilio.android.R

@AndroidEntryPoint
class PurchaseHistoryFilterConditionsFragment :
    Hilt_PurchaseHistoryFilterConditionsFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * param.
     */
    private val viewModel by activityViewModels<PurchaseHistoryFilterConditionsFragmentViewModel>()
    private lateinit var binding: PurchaseHistoryFilterConditionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so getParam in onViewCreated already sees the restored
        // param.
        viewModel.restoreParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PurchaseHistoryFilterConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getParam()?.apply {
            binding.dateEdit.setText(formatDateLabel())
            binding.itemNameEdit.setText(itemName.orEmpty())
            binding.shopNameEdit.setText(shopName.orEmpty())
            binding.senderNameEdit.setText(senderName.orEmpty())
        }

        with(binding.dateEdit) {
            isClickable = true
            isFocusable = true
            // The date is set only through the dialog, and blocking descendant focus keeps the
            // field's inner views from taking focus for typing.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            binding.editText.setOnClickListener {
                showDateDialog()
            }

            deleteClickListener = object : ClearableEditText.DeleteClickListener {
                override fun onDeleteClick() {
                    // Clears only the dates held in the view model and leaves the field text
                    // untouched.
                    viewModel.clearDateFilters()
                }
            }
        }

        // Bound to the view lifecycle, so the listener is dropped with the view and registered
        // again when the view is recreated. The key matches the tag the dialog is shown under.
        childFragmentManager.setFragmentResultListener(
            "DateSelectionDialog",
            viewLifecycleOwner
        ) { requestKey, result ->
            onDateSelected(requestKey, result)
        }

        binding.clearButton.onClick {
            // Dates live in the view model and must be cleared there, while text values live only
            // in the views, so blanking the views is enough for them.
            viewModel.clearDateFilters()

            binding.dateEdit.setText("")
            binding.itemNameEdit.setText("")
            binding.shopNameEdit.setText("")
            binding.senderNameEdit.setText("")
        }

        binding.searchButton.onClick {
            activity?.also { activity ->
                DeviceUtil.hideKeyboard(activity)

                // With no param, tapping search only hides the keyboard.
                viewModel.getParam()?.apply {
                    val newShopName = binding.shopNameEdit.text.trim()
                    val newItemName = binding.itemNameEdit.text.trim()
                    val newSenderName = binding.senderNameEdit.text.trim()
                    // Dates come from the param, which onDateSelected keeps current, not from the
                    // date field's text.
                    val newMinDateTime = minDateTime
                    val newMaxDateTime = maxDateTime
                    // For example, shop "  " with an empty item, an empty sender and no dates
                    // trims to blank, so the result is a default PurchaseHistoryParam.
                    val isClearNeeded = newShopName.isBlank() &&
                            newItemName.isBlank() &&
                            newSenderName.isBlank() &&
                            newMinDateTime == null &&
                            newMaxDateTime == null
                    val newFilter = if (isClearNeeded) {
                        PurchaseHistoryParam()
                    } else {
                        // Copies the current param with trimmed texts (" abc " becomes "abc") and
                        // drops any order number, so a condition search never keeps an
                        // order-number filter.
                        edit()
                            .shopName(newShopName)
                            .itemName(newItemName)
                            .senderName(newSenderName)
                            .orderNumber(null)
                            .minDateTime(newMinDateTime)
                            .maxDateTime(newMaxDateTime)
                            .apply {
                                // if item name is specified, display all nested entries
                                if (newItemName.isNotBlank()) {
                                    // Without an item name, the flag keeps whatever value the
                                    // copied param had.
                                    displayAllNested(true)
                                }
                            }
                            .build()
                    }

                    val intent = Intent().apply {
                        putExtra(
                            "EXTRA_RESULT",
                            PurchaseHistoryFilterNavigatorResult(
                                targetElement = "purchase_history_search_condition.Tap",
                                transitionTrackingParam = viewModel.createFilterTrackingParam(newFilter),
                                filter = newFilter
                            )
                        )
                    }
                    activity.apply {
                        // The result is set before finish so the caller receives it.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun showDateDialog() {
        val dialogTag = "DateSelectionDialog"
        // Skips showing the dialog when one with this tag is already attached, so repeated taps
        // open only one.
        if (childFragmentManager.findFragmentByTag(dialogTag) == null) {
            val param = viewModel.getParam() ?: return
            // Nothing is shown if the factory has no DateSelectionNavigator.
            viewModel.getNavigatorFactory()
                .get(DateSelectionNavigator::class.java)
                ?.createFragment(param)
                ?.show(childFragmentManager, dialogTag)
        }
    }

    private fun onDateSelected(requestKey: String, result: Bundle) {
        when (requestKey) {
            "DateSelectionDialog" -> {
                // If the result lacks a param, both dates become null, which clears the date
                // filter.
                val newFilter = result
                    .getParcelableCompat(
                        "EXTRA_RESULT",
                        PurchaseHistoryParam::class.java
                    )
                // Only the two dates come from the dialog, and every other field of the current
                // param is kept.
                viewModel.getParam()?.apply {
                    viewModel.setParam(edit()
                        .minDateTime(newFilter?.minDateTime)
                        .maxDateTime(newFilter?.maxDateTime)
                        .build())
                }
                binding.dateEdit.setText(formatDateLabel())
            }
        }
    }

    private fun formatDateLabel(): String {
        val dateLabel: String
        val selectedYear = viewModel.getDatePickerSelection()
        // Used as an index into the month options array, so it must lie within that array's
        // bounds.
        val selectedMonth = viewModel.getDateFilterIndex()

        val months = resources.getStringArray(
            R.array.purchase_history_filter_month_options
        )

        // For example, a year with index 3 fills the year-month format with months[3], index 0
        // gives the year-only format, and a null year gives an empty label.
        when {
            selectedYear == null -> dateLabel = ""
            selectedMonth != 0 ->
                dateLabel = String.format(
                    getString(
                        R.string.purchase_history_filtered_date_format_year_month
                    ),
                    selectedYear,
                    months[selectedMonth]
                )
            else ->
                dateLabel = String.format(
                    getString(R.string.purchase_history_filtered_date_format_year),
                    selectedYear
                )
        }

        return dateLabel
    }
}
