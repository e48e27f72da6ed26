/*
 * Parcelable data class holding one item's bulk-add error details: error type, image URL, name and
 * parent flag. Every field has a default, so an empty instance can be built.
 */
package jp.co.valvilio.ichiba.feature.item.cart.helpers

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.cart.type.AddBulkItemsErrorType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BulkItemsErrorInfoModel(
    val errorType: AddBulkItemsErrorType? = null,
    val imgUrl: String? = null,
    val itemName: String? = null,
    val isParentItem: Boolean = false
) : Parcelable
