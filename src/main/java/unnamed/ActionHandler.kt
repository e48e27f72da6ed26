/*
 * Single-method callback that receives a BaseAction; callers can pass a lambda.
 */
package unnamed

fun interface ActionHandler {
    fun handle(action: BaseAction)
}
