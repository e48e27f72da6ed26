/*
 * Maps an integer status code from the API onto a fixed set of singleton states, each carrying its
 * own code in apiValue.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

sealed class BrowsingHistoryItemListStatus(val apiValue: Int) {

    object Normal : BrowsingHistoryItemListStatus(0)

    object WithNoHistoryData : BrowsingHistoryItemListStatus(1)

    object SIDInjustice : BrowsingHistoryItemListStatus(2)

    object BrowsingHistoryUseOffState : BrowsingHistoryItemListStatus(8)

    object Abnormal : BrowsingHistoryItemListStatus(9)

    companion object {
        @JvmStatic
        fun parse(value: Int?): BrowsingHistoryItemListStatus {
            // Codes 0, 1, 2 and 8 return their matching object; null, 9 and any other value (for
            // example 5) fall through to Abnormal.
            return when (value) {
                Normal.apiValue -> Normal
                WithNoHistoryData.apiValue -> WithNoHistoryData
                SIDInjustice.apiValue -> SIDInjustice
                BrowsingHistoryUseOffState.apiValue -> BrowsingHistoryUseOffState
                else -> Abnormal
            }
        }
    }
}
