/*
 * Fixed values for basket wrapper requests; BasketWrapperParam.Builder takes its default client
 * code from CLIENT_CODE.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper

internal object BasketWrapperConstants {
  const val BASKET_WRAPPER_VERSION = "v1"
  const val CLIENT_CODE = 105
  const val DEFAULT_INVENTORY_ID = "-1"
  const val DEFAULT_UNITS = 0
}
