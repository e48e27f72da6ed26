/*
 * Keeps the browsing history sort choice in a preference file named after this class, stored as
 * the sort's integer API value.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class BrowsingHistoryPreferences(context: Context) :
    PreferenceHandler(context, BrowsingHistoryPreferences::class.java.simpleName) {

    /**
     * When nothing is saved, reads fall back to RegisterDateDesc's API value, which
     * BrowsingHistorySort.parse then turns back into a sort.
     */
    var sort: BrowsingHistorySort
        get() = BrowsingHistorySort.parse(getInt(SORT, BrowsingHistorySort.RegisterDateDesc.apiValue))
        set(sort) {
            setInt(SORT, sort.apiValue)
        }

    companion object {
        private const val SORT = "Sort"
    }
}
