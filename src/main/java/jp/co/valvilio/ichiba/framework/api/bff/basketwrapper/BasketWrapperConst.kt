package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

object BasketWrapperConst {
    /** v2 is specified as a basket wrapper input */
    const val BASKET_WRAPPER_VERSION = "v2"

    /** There is a need to put a client code here */
    const val CLIENT_CODE = 105

    /**
     * Typed Nothing?, so this can only ever hold null.
     */
    val DEFAULT_VARIANT_ID: Nothing? = null
    const val DEFAULT_INVENTORY_ID = 0
    const val DEFAULT_UNITS = 0
}
