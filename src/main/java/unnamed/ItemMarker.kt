/*
 * A marker type that any view item can take on; it adds no members.
 */
package unnamed

interface ItemMarker : ViewItem
