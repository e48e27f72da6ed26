/*
 * Holds two fixed SID numbers and the default sort, newest first.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory

object BrowsingHistoryConst {
    const val SID_HOME: Int = 10004
    const val SID_BROWSING_HISTORY: Int = 10009

    val DEFAULT_SORT = BrowsingHistorySort.RegisterDateDesc
}
