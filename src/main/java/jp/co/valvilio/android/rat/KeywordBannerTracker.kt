/*
 * Appear-event tracker for the search keyword banner, preset with page and ssc "search", referrer
 * "searchtab", target key_contents.Appear, acc 101 and version 4.
 */
package jp.co.valvilio.android.rat

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

class KeywordBannerTracker : RatTrackerParam() {
    init {
        eventType = "appear"
        setSsc("search")
        setPageName("search")
        setReferrer("searchtab")
        putParam("target_ele", "key_contents.Appear")
        putParam("acc", 101)
        version = 4L
    }
}
