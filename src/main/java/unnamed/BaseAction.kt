/*
 * Abstract base for actions, each carrying its action type string.
 */
package unnamed

abstract class BaseAction(val actionType: String)
