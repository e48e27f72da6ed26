package jp.co.valvilio.ichiba.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders

import java.util.Date

/**
 * Calculate the URL to trigger the flow of apply for compensation
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.getOrderCompensationUrl() =
    "https://faq.shop.example/form/anshin-guide?od=${orderNumber}&scid=wi_ich_androidapp_purchase_ask_compensation"

/**
 * Order date parsed as a Date instance
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.getOrderDateAsDate(): Date? =
    runCatching {
        // Any exception from parsing, such as text that does not match DATE_TIME_FORMAT, becomes
        // null instead of propagating.
        PurchaseHistoryRequest.DATE_TIME_FORMAT.parse(orderDate)
    }.getOrNull()

/**
 * Retrieved the shop code from the shop URL
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.getShopCode(): String? =
    shopUrl?.replace("https://www.shop.example/", "")?.removeSuffix("/")

/**
 * Entire shop URL including SCID
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.getShopFullUrlWithSCID() =
    "${shopUrl}?scid=wi_ich_androidapp_purchase_shopname"

/**
 * Whether the order can be displayed in the native app
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.isCanDisplayInNativeApp() =
    canDisplayInNativeAppFlag == 1

/**
 * Each flag check below is true only when orderBusinessFlags is non-null and contains the flag's
 * apiValue, so a missing list hides every label, tag and button below.
 */
fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.show39ShopLabel() =
    (orderBusinessFlags?.contains(
        PurchaseHistoryOrderBusinessFlag.Show39ShopLabel.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.showApplyCompensationButton() =
    (orderBusinessFlags?.contains(
        PurchaseHistoryOrderBusinessFlag.ShowApplyCompensationButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.showContactShopButton() =
    (orderBusinessFlags?.contains(
        PurchaseHistoryOrderBusinessFlag.ShowContactShopButton.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.showSoyLabel() =
    (orderBusinessFlags?.contains(
        PurchaseHistoryOrderBusinessFlag.ShowSoyLabel.apiValue
    ) == true)

fun PurchaseHistoryV3InfoDataMyOrderDetailsOrders.showSuperSaleTag() =
    (orderBusinessFlags?.contains(
        PurchaseHistoryOrderBusinessFlag.ShowSuperSaleTag.apiValue
    ) == true)
