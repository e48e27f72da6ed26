/*
 * Binds a minimum and a maximum price field to the search state and turns what the user types into
 * price actions. updateBinding writes the state's min and max into the two edit texts as formatted
 * strings, or leaves a field blank when its value is absent. bindListener adds an after-change
 * callback to each field that caps the length, resizes the text and dispatches a MinPrice or
 * MaxPrice action only when the parsed integer changes. A focus listener shared by both fields
 * shows formatted text when a field loses focus and the bare digits while it has focus, then
 * reports a FocusChanged event. Before any parsing, the default locale's grouping separator is
 * removed from the text.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange

import android.util.TypedValue
import android.view.View
import androidx.annotation.VisibleForTesting
import java.text.DecimalFormatSymbols
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.ControlledEditText
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.BaseAction
import unnamed.BaseSearchFilterSection
import jp.co.valvilio.android.R
import unnamed.PriceRangeBinding
import unnamed.StringResourceIds17

class PriceRangeViewHelper : BaseSearchFilterSection<PriceRangeBinding, PriceRangeFilter>() {

    /**
     * Picks this section's slice out of the shared search state.
     */
    override fun toViewState(state: SearchState): PriceRangeFilter? {
        return state.priceRange
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindView(binding: PriceRangeBinding) {
        // Both fields start empty until updateBinding fills them from state.
        binding.minPriceTextEdit.setTextSilently("")
        binding.maxPriceTextEdit.setTextSilently("")
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: PriceRangeBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        actionDispatcher: ActionHandler?,
        state: PriceRangeFilter?
    ) {
        // A null state or a null min becomes -1, which the check below turns into an empty field,
        // so only values of 0 and above are shown.
        val minPriceValue = state?.min ?: -1
        val formattedMinPrice =
            binding.root.resources.getString(
                StringResourceIds17.price_format_without_yen,
                minPriceValue
            )
        binding.minPriceTextEdit.setTextSilently(
            if (minPriceValue < 0) "" else formattedMinPrice
        )
        // Same rule as the minimum: a missing max shows as blank and 0 shows as a formatted zero.
        val maxPriceValue = state?.max ?: -1
        val formattedMaxPrice =
            binding.root.resources.getString(
                StringResourceIds17.price_format_without_yen,
                maxPriceValue
            )
        binding.maxPriceTextEdit.setTextSilently(
            if (maxPriceValue < 0) "" else formattedMaxPrice
        )
        Logger.d("==> PriceRangeViewHelper update $state")
    }

    /**
     * Returns true for every state, including null.
     */
    override fun accepts(state: PriceRangeFilter?): Boolean {
        return true
    }

    /**
     * Returns false for the two price actions and true for any other action.
     */
    override fun handleAction(action: BaseAction): Boolean {
        return action !is PriceRangeActions.MinPrice && action !is PriceRangeActions.MaxPrice
    }

    /**
     * Empty text is left alone in both focus directions, so a blank field stays blank instead of
     * becoming 0.
     */
    fun formatOnFocusLoss(text: ControlledEditText, hasFocus: Boolean) {
        val current = text.getNormalizedText().orEmpty()
        if (current.isEmpty()) return

        if (!hasFocus) {
            // if missing value fillup with 0 as default
            val price = current.toIntOrNull() ?: 0
            val formatted = text.resources.getString(
                StringResourceIds17.price_format_without_yen,
                price
            ).trim()
            text.setTextSilently(formatted)
        } else {
            // if having focus, removing all formatting
            text.setTextSilently(current)
        }
    }

    @VisibleForTesting
    fun stripGroupingSeparator(value: String?): String? {
        // Uses the default locale, so in a locale whose separator is ',', "12,000" becomes
        // "12000"; a null input returns null.
        val df = DecimalFormatSymbols.getInstance()
        val separator = df.groupingSeparator.toString()
        return value?.replace(separator, "")
    }

    // Keeps at most MAX_PRICE_TEXT_LENGTH characters of the entered price
    fun trimAndLimitDigits(text: ControlledEditText) {
        // Length is counted after separators are stripped, so "1,234,567,890" counts as 10
        // characters.
        val raw = text.getNormalizedText()?.trim().orEmpty()
        if (raw.length > MAX_PRICE_TEXT_LENGTH) {
            // Keeps the first 9 characters, e.g. "1234567890" becomes "123456789"; any 9-digit
            // value fits in an Int, so the later toIntOrNull never overflows.
            val trimmed = raw.trim().substring(0, MAX_PRICE_TEXT_LENGTH)
            text.setTextSilently(trimmed)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun updateTextSize(text: ControlledEditText) {
        // More than 6 characters, e.g. "1234567", switches to the micro size; 6 or fewer use the
        // small size.
        val newSize = if ((text.getNormalizedText()?.trim().orEmpty().length) > 6) {
            text.resources.getDimensionPixelSize(R.dimen.text_size_micro)
        } else {
            text.resources.getDimensionPixelSize(R.dimen.text_size_small)
        }.toFloat()

        // The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid being
        // scaled again.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun ControlledEditText.getNormalizedText(): String? {
        return stripGroupingSeparator(
            this.text.toString()
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindListener(
        binding: PriceRangeBinding,
        listener: SearchFilterSection.EventListener?,
        actionDispatcher: ActionHandler?
    ) {
        super.bindListener(binding, listener, actionDispatcher)
        val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val text = view as ControlledEditText
            formatOnFocusLoss(text, hasFocus)
            listener?.onEvent(Event.FocusChanged(text.id, hasFocus))
        }
        binding.minPriceTextEdit.apply {
            onFocusChangeListener = focusChangeListener
            // Each field captures its own previousValue, so typing "1" and then "12" dispatches
            // MinPrice(1) and then MinPrice(12), while an edit that leaves the same Int, such as
            // adding a separator, dispatches nothing.
            var previousValue: Int? = null
            setAfterChange {
                // Length is capped before parsing, so the value that is dispatched comes from the
                // trimmed text.
                trimAndLimitDigits(this)
                updateTextSize(this)
                val currentValue = getNormalizedText()?.toIntOrNull()
                if (currentValue != previousValue) {
                    actionDispatcher?.handle(PriceRangeActions.MinPrice(currentValue))
                }
                previousValue = currentValue
            }
        }
        binding.maxPriceTextEdit.apply {
            onFocusChangeListener = focusChangeListener
            // Kept apart from the minimum field's tracker, so a change in one field never
            // suppresses a dispatch from the other.
            var previousValue: Int? = null
            setAfterChange {
                trimAndLimitDigits(this)
                updateTextSize(this)
                val currentValue = getNormalizedText()?.toIntOrNull()
                if (currentValue != previousValue) {
                    actionDispatcher?.handle(PriceRangeActions.MaxPrice(currentValue))
                }
                previousValue = currentValue
            }
        }
    }

    companion object {
        private const val MAX_PRICE_TEXT_LENGTH = 9
    }
}
