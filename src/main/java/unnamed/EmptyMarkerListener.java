/*
 * Marker type that adds no members to MarkerListener.
 */
package unnamed;

public final class EmptyMarkerListener implements MarkerListener {}
