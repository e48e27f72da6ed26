/*
 * Extension properties and functions that turn order-level fields of the API model into values for
 * the purchase history screens. They build URLs from orderNumber and shopUrl, cut a shop code from
 * shopUrl and parse the order date. Boolean checks read canDisplayInNativeAppFlag and
 * orderBusinessFlags. Each value is recomputed from the receiver's current fields on every access,
 * with no shared state.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV5InfoDataMyOrderDetailsOrders
import java.util.Date
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

val PurchaseHistoryV5InfoDataMyOrderDetailsOrders.orderCompensationUrl: String
    get() {
        // orderNumber is inserted as-is through %s, so a null orderNumber appears as the text
        // "null".
        return String.format(
            "https://faq.marketplace.example/form/anshin-guide?od=%s&scid=wi_ich_androidapp_purchase_ask_compensation",
            orderNumber
        )
    }

val PurchaseHistoryV5InfoDataMyOrderDetailsOrders.orderDateAsDate: Date?
    @IgnoreTestReportGenerated
    get() {
        // Any exception thrown while parsing orderDate is caught and yields null, so callers must
        // handle a missing date.
        return runCatching {
            PurchaseHistoryRequest.DATE_TIME_FORMAT.parse(orderDate)
        }.getOrNull()
    }

val PurchaseHistoryV5InfoDataMyOrderDetailsOrders.shopCode: String?
    get() {
        // Removes the site prefix and at most one trailing slash, so prefix plus "shopA/" gives
        // "shopA". A shopUrl without the prefix only loses its final slash, and a null shopUrl
        // gives null.
        return shopUrl?.replace("https://www.marketplace.example/", "")?.let {
            if (it.endsWith("/")) it.substring(0, it.length - 1) else it
        }
    }

val PurchaseHistoryV5InfoDataMyOrderDetailsOrders.shopFullUrlWithSCID: String
    get() {
        // The string template renders a null shopUrl as the text "null".
        return "${shopUrl}?scid=wi_ich_androidapp_purchase_shopname"
    }

val PurchaseHistoryV5InfoDataMyOrderDetailsOrders.isCanDisplayInNativeApp: Boolean
    get() {
        // Only the exact value 1 counts as true; 0, null and any other value give false.
        return canDisplayInNativeAppFlag == 1
    }

fun PurchaseHistoryV5InfoDataMyOrderDetailsOrders.show39ShopLabel(): Boolean {
    // As with the item flags, a null orderBusinessFlags makes this check and each one below return
    // false.
    return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.Show39ShopLabel.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsOrders.showApplyCompensationButton(): Boolean {
    return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowApplyCompensationButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsOrders.showContactShopButton(): Boolean {
    return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowContactShopButton.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsOrders.showSoyLabel(): Boolean {
    return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowSoyLabel.apiValue) ?: false
}

fun PurchaseHistoryV5InfoDataMyOrderDetailsOrders.showSuperSaleTag(): Boolean {
    return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowSuperSaleTag.apiValue) ?: false
}
