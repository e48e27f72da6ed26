/*
 * Maps service name strings to a closed set of singleton objects. parse checks the input against
 * each object's name and falls back to Unknown.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper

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
    /**
     * When tests with equals, so null, unknown names and names in a different letter case such as
     * "AddItem" all give Unknown.
     */
    fun parse(value: String?) =
      when (value) {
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
