/*
 * Takes a URL string and returns a Boolean result to its caller.
 */
package jp.co.valvilio.uc.sdk.api

interface NavigationHandler {
    fun handleNavigation(url: String): Boolean
}
