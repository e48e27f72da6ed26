/*
 * Maps each shipping details failure to a fixed string code, plus an optional message that
 * defaults to the empty string. The codes are not contiguous, so no entry's position in the enum
 * can be used to derive its code.
 */
package jp.co.valvilio.ichiba.bff.shippingdetails

@Suppress("ktlint")
enum class ErrorCode(val code: String, val message: String = "") {
  ShippingFeeDataNotFound(code = "SC0007", "No shipping fee data found"),
  /**
   * From this entry on, only the code is given, so message is empty; only ShippingFeeDataNotFound
   * has message text.
   */
  ItemDataNotFound(code = "SC0009"),
  ShopDataNotFound(code = "SC0010"),
  NoApplicableShippingMethod(code = "SC0015"),
  ShippingMethodCannotBeUsedForItem(code = "SC0016"),
  ExternalServiceNotProcessable(code = "SC0017"),
  ExternalServiceTimeout(code = "SC0018"),
  ExternalServiceBusy(code = "SC0019"),
  ExternalServiceNetworkError(code = "SC0020"),
  ExternalServiceError(code = "SC0021"),
  ItemVariantDataNotFound(code = "SC0022"),
  NoDeliveryData(code = "SC0025"),
  NotSupported(code = "SC0027"),
  IndefiniteDelay(code = "SC0028"),
  ShippingMethodCannotBeUsedForShop(code = "SC0029"),
  DestinationNotSupportedForMarketplace(code = "SC0030"),
  OrderDateNotSupported(code = "SC0031"),
  InvalidDeliveryDate(code = "SC0032"),
  ExternalServiceMaintenance(code = "SC0035"),
  ExpeditedDeliveryNotSupportedForShop(code = "SC0037"),
  ExpeditedDeliveryCalculationNotAvailable(code = "SC0038"),
  ShippingFeeCannotBeCalculatedForRemoteArea(code = "SC0053"),
}
