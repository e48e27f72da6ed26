/*
 * Contract for popping entries up to a tag, including it, or all.
 */
package unnamed

interface PopUpNavigator {

    fun popUpTo(popUpTag: String)

    fun popUpToInclusive(popUpTag: String)

    fun popAll()
}
