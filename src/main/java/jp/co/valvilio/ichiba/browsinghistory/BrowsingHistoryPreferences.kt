package jp.co.valvilio.ichiba.browsinghistory

import android.content.Context
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.common.PreferenceHandler

class BrowsingHistoryPreferences(context: Context) :
    PreferenceHandler(BrowsingHistoryPreferences::class.java.simpleName, context) {

    enum class PrefsKey {
        Sort
    }

    /**
     * Stored as the sort's apiValue. It falls back to RegisterDateDesc when nothing has
     * been saved yet.
     */
    var sort: BrowsingHistorySort
        get() = BrowsingHistorySort.parse(getInt(PrefsKey.Sort.name,
            BrowsingHistorySort.RegisterDateDesc.apiValue))
        set(sort) = putInt(PrefsKey.Sort.name, sort.apiValue)
}
