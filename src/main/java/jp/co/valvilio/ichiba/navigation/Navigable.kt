/*
 * Implemented by whatever can open a Node path, optionally carrying a Payload.
 */
package jp.co.valvilio.ichiba.navigation

interface Navigable {
    fun navigateTo(path: List<Node>, payload: Payload? = null)
}
