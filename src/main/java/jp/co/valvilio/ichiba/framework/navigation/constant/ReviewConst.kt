/*
 * Holds one web form address as a compile-time constant.
 */
package jp.co.valvilio.ichiba.framework.navigation.constant

object ReviewConst {
    const val APP_REVIEW_URL =
        "https://event.shop.example/form/input/and_form03.html"
}
