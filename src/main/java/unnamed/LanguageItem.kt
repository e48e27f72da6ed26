package unnamed

import java.util.Locale
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One language of the language settings; items of the same locale are equal, so the selected
 * locale matches its row.
 */
data class LanguageItem(val locale: Locale) : Indexable
