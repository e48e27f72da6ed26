/*
 * Parcelable delete request whose getHistoryId turns the history type and items into colon-joined
 * id strings; isDeleteAll overrides both.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryDeleteParam(
    val serviceId: Int = 1,
    val sid: Int = 10009,
    val historyType: BrowsingHistoryType,
    val items: List<BrowsingHistoryDeleteItem>?,
    val bffVersion: String = "v1",
    val isDeleteAll: Boolean = false
) : Parcelable {
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun items(): List<BrowsingHistoryDeleteItem> = items ?: emptyList()

    /**
     * With serviceId 1, an Item entry with itemId 5, shopId 7 and shopCode ab gives "1:5:7:ab"; a
     * Shop entry gives "1:7".
     */
    fun getHistoryId(): List<String> =
        if (isDeleteAll) {
            // Delete-all yields one id, "1:all" by default, whatever items holds.
            listOf("$serviceId:$ALL")
        } else {
            when (historyType) {
                // A null items list gives an empty result.
                BrowsingHistoryType.Item -> items?.map {
                    "$serviceId:${it.itemId}:${it.shopId}:${it.shopCode}"
                }.orEmpty()

                BrowsingHistoryType.Shop -> items?.map {
                    "$serviceId:${it.shopId}"
                }.orEmpty()
            }
        }

    companion object {
        private const val ALL = "all"
    }
}
