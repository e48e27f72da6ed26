/*
 * Holds the arguments for opening a purchase-item screen as a Parcelable data class, where only
 * entryPoint and cartSourceType are required. The hand-written equals and hashCode use the same
 * fields, so equal instances always hash alike, and they compare targetPosition by array content
 * rather than by reference.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseItemNavigatorParam(
    val shopId: Long? = null,
    val itemId: Long? = null,
    val itemUrl: String? = null,
    val targetPosition: IntArray? = null,
    val directPurchaseTracking: TrackingParam? = null,
    val entryPoint: PurchaseItemNavigator.EntryPoint,
    val cartSourceType: CartSourceType,
    val navigationErrorCallback: (() -> Unit)? = null,
    val variantId: String? = null
) : Parcelable {

    // Only shopId, itemId, itemUrl, targetPosition, directPurchaseTracking and entryPoint take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other runtime class is never equal.
        if (javaClass != other?.javaClass) return false

        other as PurchaseItemNavigatorParam

        if (shopId != other.shopId) return false
        if (itemId != other.itemId) return false
        if (itemUrl != other.itemUrl) return false
        // contentEquals matches arrays element by element and counts two nulls as equal, so two
        // params holding [1, 2] in separate arrays stay equal.
        if (!targetPosition.contentEquals(other.targetPosition)) return false
        if (directPurchaseTracking != other.directPurchaseTracking) return false
        if (entryPoint != other.entryPoint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopId?.hashCode() ?: 0
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (itemUrl?.hashCode() ?: 0)
        // contentHashCode yields 0 for null and agrees with contentEquals.
        result = 31 * result + targetPosition.contentHashCode()
        result = 31 * result + (directPurchaseTracking?.hashCode() ?: 0)
        result = 31 * result + entryPoint.hashCode()
        return result
    }
}
