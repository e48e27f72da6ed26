/*
 * Declares a Navigator that builds the web view and cart fragments, builds in-app web view,
 * external browser, app-link and general Intents from a WebViewNavigatorParam, and reports whether
 * a given URL is assigned to the external browser.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface WebViewNavigator : Navigator {

    fun createWebViewFragment(): Fragment

    fun createCartFragment(): Fragment

    fun createWebViewIntent(context: Context, param: WebViewNavigatorParam): Intent

    fun createExternalBrowserIntent(context: Context, param: WebViewNavigatorParam): Intent

    fun createExternalBrowserAppLinkIntent(context: Context, param: WebViewNavigatorParam): Intent

    fun createIntent(context: Context, param: WebViewNavigatorParam): Intent

    fun isExternalBrowserAssigned(url: String): Boolean
}
