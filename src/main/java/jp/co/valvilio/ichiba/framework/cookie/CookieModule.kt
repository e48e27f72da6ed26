/*
 * Declares a binding that supplies CookieHelperImpl as the CookieHelper.
 */
package jp.co.valvilio.ichiba.framework.cookie

abstract class CookieModule {

    abstract fun provideCookieHelper(helper: CookieHelperImpl): CookieHelper?
}
