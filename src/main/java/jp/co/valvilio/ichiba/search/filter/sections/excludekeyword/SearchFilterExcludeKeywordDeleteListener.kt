/*
 * Handles the clear button of the exclude keyword field. It hides the keyboard and then dispatches
 * Reset, so the stored keyword becomes null. With no dispatcher, only the keyboard is hidden.
 */
package jp.co.valvilio.ichiba.search.filter.sections.excludekeyword

import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.widget.textview.EditTextWithClearButton

internal class SearchFilterExcludeKeywordDeleteListener(
    val button: EditTextWithClearButton,
    val dispatcher: StoreDispatcher?
) : EditTextWithClearButton.DeleteClickListener {
    override fun onDelete() {
        DeviceUtils.hideKeyboard(button.context)
        dispatcher?.dispatch(ExcludeKeywordActions.Reset)
    }
}
