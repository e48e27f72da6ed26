/*
 * A fixed set of singleton service kinds, each carrying its wire name, with parse turning a name
 * string back into the matching singleton.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

sealed class BasketWrapperService(val name: String) {
    object Unknown : BasketWrapperService("")
    object CreateCartSessionKey : BasketWrapperService("createCartSessionKey")
    object AddItem : BasketWrapperService("addItem")
    object AddBulkItems : BasketWrapperService("addBulkItems")
    object GetCart : BasketWrapperService("getCart")
    object GetStep : BasketWrapperService("getStep")
    object TimeOut : BasketWrapperService("timeOut")
    object RetryLater : BasketWrapperService("retryLater")

    companion object {
        fun parse(value: String?): BasketWrapperService {
            // Matching is exact and case-sensitive, and null or any unlisted string falls to the
            // else branch, so parse never throws. For example, "addItem" gives AddItem, while
            // "AddItem" gives Unknown.
            return when (value) {
                Unknown.name -> Unknown
                CreateCartSessionKey.name -> CreateCartSessionKey
                AddItem.name -> AddItem
                AddBulkItems.name -> AddBulkItems
                GetCart.name -> GetCart
                GetStep.name -> GetStep
                TimeOut.name -> TimeOut
                RetryLater.name -> RetryLater
                else -> Unknown
            }
        }
    }
}
