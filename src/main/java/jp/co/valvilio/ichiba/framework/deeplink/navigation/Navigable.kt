/*
 * Contract for checking and then performing navigation to a Node.
 */
package jp.co.valvilio.ichiba.framework.deeplink.navigation

interface Navigable {

    fun canNavigateTo(destination: Node): Boolean

    fun navigateTo(destination: Node, payload: Payload?)
}
