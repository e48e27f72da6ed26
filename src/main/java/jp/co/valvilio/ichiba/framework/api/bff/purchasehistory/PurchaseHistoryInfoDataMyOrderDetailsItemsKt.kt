/*
 * Extension members that read display decisions for one ordered item from the API model.
 * accessControl derives a PurchaseHistoryItemAccessControl from adultFlg. Each Boolean function
 * checks whether itemBusinessFlags contains the apiValue of one PurchaseHistoryItemBusinessFlag
 * entry. None of them keep state, so they can be called in any order and as often as needed.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV5InfoDataMyOrderDetailsItems
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Returns whatever PurchaseHistoryItemAccessControl.parse yields for adultFlg, including null; no
 * other field is consulted.
 */
val PurchaseHistoryV5InfoDataMyOrderDetailsItems.accessControl: PurchaseHistoryItemAccessControl?
    @IgnoreTestReportGenerated
    get() = PurchaseHistoryItemAccessControl.parse(adultFlg)

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.isMedicineItem(): Boolean {
    // A missing itemBusinessFlags counts as no flags, so this check and every sibling below return
    // false instead of throwing. For example, null flags give false, and flags holding only
    // another entry's apiValue also give false.
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.MedicineItem.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.rakutenBookItem(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.RakutenBookItem.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showBuyAgainButton(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowBuyAgainButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showKaitoriButton(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowKaitoriButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showMyRakkenButton(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowMyRakkenButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showOutOfStockButton(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowOutOfStockButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showPostRoomButton(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowPostRoomButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showRakumaButton(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowRakumaButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsItems.showTaxExcludedText(): Boolean {
    return itemBusinessFlags?.contains(PurchaseHistoryItemBusinessFlag.ShowTaxExcludedText.apiValue) ?: false
}
