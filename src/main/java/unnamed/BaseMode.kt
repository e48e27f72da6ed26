/*
 * Four fixed display modes, each a singleton object.
 */
package unnamed

sealed class BaseMode {
    object Default : BaseMode()
    object Compact : BaseMode()
    object Expanded : BaseMode()
    object Hidden : BaseMode()
}
