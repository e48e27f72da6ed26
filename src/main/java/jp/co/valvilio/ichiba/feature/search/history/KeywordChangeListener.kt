package jp.co.valvilio.ichiba.feature.search.history

import android.text.Editable
import android.text.TextWatcher
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.SearchHistoryBinding

/**
 * Shows the keyword's clear button only while the keyword field holds text.
 */
class KeywordChangeListener(private val binding: SearchHistoryBinding) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.clearKeywordButton.visibleElseGone(!s.isNullOrEmpty())
    }
}
