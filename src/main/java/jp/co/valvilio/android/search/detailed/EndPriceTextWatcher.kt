/*
 * Reacts to edits of the detailed search end price field. On each edit it lets the fragment adjust
 * the field's text size and limit, formats the text through the view model, and decides whether
 * the tag section is shown. It then stores the formatted value as the filter's end price.
 */
package jp.co.valvilio.android.search.detailed

import android.text.Editable
import android.text.TextWatcher
import jp.co.valvilio.android.databinding.FragmentDetailedSearchBinding

class EndPriceTextWatcher(private val binding: FragmentDetailedSearchBinding, private val fragment: DetailedSearchFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        fragment.applyTextSizeAndLimitOf(editable.toString(), binding.searchEndPrice, this)
        val enteredValue = fragment.viewModel.formatPrice(editable.toString())

        // If no end price was stored yet, or the formatted value matches it, the tag section
        // follows the login state; a real change hides it. This check must run before the
        // assignment below overwrites the stored value.
        if (fragment.filterModel?.endPrice == null || fragment.filterModel?.endPrice == enteredValue) {
            fragment.handleLoginState(fragment.viewModel.loginManager().isLoggedIn())
        } else {
            fragment.setTagSectionVisible(false)
        }
        fragment.filterModel?.endPrice = enteredValue
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }
}
