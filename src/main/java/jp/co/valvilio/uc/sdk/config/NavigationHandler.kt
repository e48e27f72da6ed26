/*
 * Declares a callback that takes a URL string and returns a Boolean.
 */
package jp.co.valvilio.uc.sdk.config

interface NavigationHandler {
  fun handleNavigation(url: String): Boolean
}
