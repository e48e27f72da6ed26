/*
 * Default browsing-history sort order and two fixed SID codes.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory

object BrowsingHistoryConstants {
    val DEFAULT_SORT = BrowsingHistorySort.RegisterDateDesc
    const val SID_HOME = 10004
    const val SID_BROWSING_HISTORY = 10009
}
