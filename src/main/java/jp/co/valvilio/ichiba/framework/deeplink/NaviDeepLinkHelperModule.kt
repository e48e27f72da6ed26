/*
 * Binds NaviDeepLinkHelperImpl as the implementation of the NaviDeepLinkHelper interface.
 */
package jp.co.valvilio.ichiba.framework.deeplink

abstract class NaviDeepLinkHelperModule {
    abstract fun bindNaviDeepLinkHelper(helper: NaviDeepLinkHelperImpl): NaviDeepLinkHelper
}
