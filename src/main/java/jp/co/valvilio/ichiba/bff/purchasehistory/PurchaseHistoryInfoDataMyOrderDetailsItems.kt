/*
 * Extension functions on the generated order-item model that turn its raw adultFlg and
 * itemBusinessFlags fields into typed answers for item display. Each flag check asks whether the
 * item's itemBusinessFlags list holds the apiValue of one PurchaseHistoryItemBusinessFlag, and a
 * null list yields false rather than null.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems

/**
 * Passes the raw adultFlg value to PurchaseHistoryItemAccessControl.parse, so the mapping of flag
 * values lives in that type.
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.getAccessControl() =
    PurchaseHistoryItemAccessControl.parse(adultFlg)

/**
 * The == true comparison turns the null that comes from a missing flag list into false; every
 * check below uses the same pattern.
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.medicineItem() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.MedicineItem.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.rakutenBookItem() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.RakutenBookItem.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showBuyAgainButton() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowBuyAgainButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showKaitoriButton() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowKaitoriButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showMyRakkenButton() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowMyRakkenButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showOutOfStockButton() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowOutOfStockButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showPostRoomButton() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowPostRoomButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showRakumaButton() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowRakumaButton.apiValue
    ) == true)

/**
 * Like the checks above, a flag listed more than once still yields just true.
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsItems.showTaxExcludedText() =
    (itemBusinessFlags?.contains(
        PurchaseHistoryItemBusinessFlag.ShowTaxExcludedText.apiValue
    ) == true)
