/*
 * A singleton Unit-typed marker whose string form is its own name.
 */
package unnamed

object WebSocketCapability : Marker<Unit> {
    override fun toString(): String {
        return "WebSocketCapability"
    }
}
