/*
 * Tracks edits to the detailed search starting price field. Each edit resizes and limits the field
 * through the fragment and formats the text with the view model. The result is written into the
 * filter's start price, after it has been compared with the previous value.
 */
package jp.co.valvilio.android.search.detailed

import android.text.Editable
import android.text.TextWatcher
import jp.co.valvilio.android.databinding.FragmentDetailedSearchBinding

class StartPriceTextWatcher(private val binding: FragmentDetailedSearchBinding, private val fragment: DetailedSearchFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        fragment.applyTextSizeAndLimitOf(editable.toString(), binding.searchStartingPrice, this)
        val enteredValue = fragment.viewModel.formatPrice(editable.toString())

        // An unset or unchanged start price defers to the login state for the tag section, while
        // any other value hides it. The comparison reads the old value, so it has to precede the
        // assignment.
        if (fragment.filterModel?.startPrice == null || fragment.filterModel?.startPrice == enteredValue) {
            fragment.handleLoginState(fragment.viewModel.loginManager().isLoggedIn())
        } else {
            fragment.setTagSectionVisible(false)
        }
        fragment.filterModel?.startPrice = enteredValue
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }
}
