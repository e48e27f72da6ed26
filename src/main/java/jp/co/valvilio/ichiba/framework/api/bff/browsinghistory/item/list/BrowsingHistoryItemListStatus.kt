/*
 * Maps the integer code from the browsing history item list reply to one of five singleton
 * statuses, each of which keeps its wire value in apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

sealed class BrowsingHistoryItemListStatus(val apiValue: Int) {

    companion object {
        /**
         * parse never fails, because any code not listed and a null code both fall to Abnormal.
         * For example, 8 gives BrowsingHistoryUseOffState and 3 gives Abnormal.
         */
        fun parse(value: Int?): BrowsingHistoryItemListStatus {
            return when (value) {
                Normal.apiValue -> Normal
                WithNoHistoryData.apiValue -> WithNoHistoryData
                SIDInjustice.apiValue -> SIDInjustice
                BrowsingHistoryUseOffState.apiValue -> BrowsingHistoryUseOffState
                Abnormal.apiValue -> Abnormal
                else -> Abnormal
            }
        }
    }

    object Normal: BrowsingHistoryItemListStatus(0)

    object WithNoHistoryData: BrowsingHistoryItemListStatus(1)

    object SIDInjustice: BrowsingHistoryItemListStatus(2)

    object BrowsingHistoryUseOffState: BrowsingHistoryItemListStatus(8)

    object Abnormal: BrowsingHistoryItemListStatus(9)
}
