/*
 * Carries item, shop, price and inventory details for the purchase overlay as one Parcelable value
 * that can be put in an Android Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers can leave out any detail they do not know.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseOverlayNavigatorBundle(
    val inventoryType: InventoryType?,
    val cartDomain: String?,
    val itemId: Int?,
    val cheapestPrice: Double?,
    val shopId: Long?,
    val shopCode: String?,
    val genreId: String?,
    val itemTags: List<Int?>?
) : Parcelable
