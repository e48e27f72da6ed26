/*
 * Sends each text change in the exclude keyword field to the store as a Query action carrying the
 * normalized text, so the stored keyword follows the field keystroke by keystroke. The before and
 * after callbacks do nothing.
 */
package jp.co.valvilio.ichiba.search.filter.sections.excludekeyword

import android.text.Editable
import android.text.TextWatcher
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

internal class SearchFilterExcludeKeywordTextWatcher(val dispatcher: StoreDispatcher?) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val cleanText = StringUtils.normalize(s?.toString())
        dispatcher?.dispatch(ExcludeKeywordActions.Query(cleanText))
    }
}
