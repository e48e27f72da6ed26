package jp.co.valvilio.android.rat

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

/**
 * Appear event for keyword contents on the search tab, with every field fixed at construction.
 */
class KeywordBannerTracker : RatTrackerParam() {
    init {
        eventType = "appear"
        ssc = "search"
        pageName = "search"
        referrer = "searchtab"
        putParam("target_ele", "key_contents.Appear")
        putParam("acc", 101)
        version = 4L
    }
}
