/*
 * Maps an action string from a web page to a CartEvent singleton by comparing it with each
 * object's value. A null or unmatched name yields UnknownCartEvent.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart

sealed class CartEvent(val value: String?) {
    object PurchaseCompleteEvent : CartEvent("purchaseComplete")

    object CartCountUpdateEvent : CartEvent("cartCountUpdate")

    object UnknownCartEvent : CartEvent(null)

    companion object {
        fun fromName(value: String?): CartEvent {
            return when(value) {
                PurchaseCompleteEvent.value -> PurchaseCompleteEvent
                CartCountUpdateEvent.value -> CartCountUpdateEvent
                else -> UnknownCartEvent
            }
        }
    }
}
