/*
 * Groups three marker subinterfaces under the PushMarker parent; none of them declares any
 * members.
 */
package unnamed

interface PushMarker {
    interface Primary : PushMarker
    interface Secondary : PushMarker
    interface Tertiary : PushMarker
}
