/*
 * Binds the search filter's price range section, made of a minimum and a maximum price field. Each
 * edit is cut to nine characters, sets the text size, then is parsed to an integer (or null) and
 * dispatched as a MinPrice or MaxPrice action. On focus loss the field is reformatted with
 * grouping separators, and on focus gain the separators are removed so the user edits bare digits.
 * render writes state back through setTextSilently, and handles answers false for the two actions
 * this section dispatches itself.
 */
package jp.co.valvilio.ichiba.search.filter.sections.pricerange

import android.util.TypedValue
import android.view.View
import androidx.annotation.VisibleForTesting
import java.text.DecimalFormatSymbols
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterPriceRangeBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.filter.views.ControlledEditText

class SearchFilterPriceRangeViewHelper : BaseViewHelper<ItemSearchFilterPriceRangeBinding, PriceRangeFilter>() {

    companion object {}

    override fun handles(action: Action): Boolean {
        return action !is PriceRangeActions.MinPrice && action !is PriceRangeActions.MaxPrice
    }

    override fun bindEvents(
        binding: ItemSearchFilterPriceRangeBinding,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?
    ) {
        super.bindEvents(binding, listener, dispatcher)
        // One listener is shared by both fields, so it finds the field by casting the view and
        // reports that field's id in the FocusChanged event.
        val focusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            val editText = view as ControlledEditText
            formatOnFocusChange(editText, hasFocus)
            val event = Event.FocusChanged(editText.id, hasFocus)
            listener?.onEvent(event)
        }

        binding.minPrice.setOnFocusChangeListener(focusChangeListener)
        binding.minPrice.setAfterChangeListener {
            limitInputLength(binding.minPrice, it)
            updateTextSize(binding.minPrice, it)
            // Separators are stripped before toIntOrNull, since "1,500" would not parse; empty or
            // non-numeric text dispatches null.
            dispatcher?.dispatch(PriceRangeActions.MinPrice(binding.minPrice.text?.toString()?.let(::stripGroupingSeparator)?.toIntOrNull()))
        }

        binding.maxPrice.setOnFocusChangeListener(focusChangeListener)
        binding.maxPrice.setAfterChangeListener {
            limitInputLength(binding.maxPrice, it)
            updateTextSize(binding.maxPrice, it)
            dispatcher?.dispatch(PriceRangeActions.MaxPrice(binding.maxPrice.text?.toString()?.let(::stripGroupingSeparator)?.toIntOrNull()))
        }
    }

    override fun createState(state: FilterState): PriceRangeFilter? {
        return state.priceRange
    }

    override fun accepts(state: PriceRangeFilter?): Boolean {
        return true
    }

    override fun initView(binding: ItemSearchFilterPriceRangeBinding) {
        binding.minPrice.setTextSilently("")
        binding.maxPrice.setTextSilently("")
    }

    override fun render(
        binding: ItemSearchFilterPriceRangeBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: PriceRangeFilter?
    ) {

        // A null or zero minimum shows an empty field rather than "0"; 1500 is shown through
        // price_format_without_yen.
        with(state?.min ?: 0) {
            val min = binding.root.resources.getString(R.string.price_format_without_yen, this)
            binding.minPrice.setTextSilently(if (this > 0) min else "")
        }

        with(state?.max ?: 0) {
            val max = binding.root.resources.getString(R.string.price_format_without_yen, this)
            binding.maxPrice.setTextSilently(if (this > 0) max else "")
        }

        Logger.debug("==> PriceRangeViewHelper update $state")
    }

    /**
     * Trim the space and format to price with comma separator if applicable
     */
    private fun formatOnFocusChange(editText: ControlledEditText, hasFocus: Boolean) {
        val origText = editText.text.toString();

        // An empty field is left as is, so a cleared price stays blank instead of turning into 0.
        if (origText.isEmpty()) {
            return;
        }

        if (!hasFocus) {
            // Text that ConvertUtil cannot parse is formatted from the default 0, and the result
            // is trimmed of surrounding spaces.
            editText.setTextSilently(editText.resources.getString(R.string.price_format_without_yen, ConvertUtil.parseIntOrDefault(origText, 0)).trim());
        } else {
            editText.setTextSilently(stripGroupingSeparator(origText));
            // Replacing the text would otherwise leave the caret away from the end, so it is
            // placed after the last digit.
            editText.setSelection(editText.text?.length ?: 0);
        }
    }

    @VisibleForTesting
    fun stripGroupingSeparator(value: String?): String? {
        // The separator comes from the default locale, so with ',' the value "12,345" becomes
        // "12345".
        val separator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
        return value?.replace(separator, "")
    }

    private fun limitInputLength(textView: ControlledEditText, value: String?) {
        val text = (value?.let(::stripGroupingSeparator)?.trim() ?: "")
        // The length is counted after stripping separators and trimming; "1234567890" becomes
        // "123456789" with the caret at 9.
        if (text.length > 9) {
            textView.setTextSilently(text.trim().substring(0, 9))
            textView.setSelection(9)
        }
    }

    private fun updateTextSize(text: ControlledEditText, value: String?) {
        val rawText = (value?.let(::stripGroupingSeparator)?.trim() ?: "")
        // Seven or more characters switch to the micro size: "1234567" is micro, "123456" stays
        // small.
        val newTextSize = if (rawText.length > 6) {
            text.resources.getDimensionPixelSize(R.dimen.text_size_micro).toFloat()
        } else {
            text.resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat()
        }

        // getDimensionPixelSize returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
    }
}
