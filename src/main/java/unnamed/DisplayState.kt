/*
 * A sealed two-value flag for showing or hiding, so when-matches can be exhaustive.
 */
package unnamed

sealed class DisplayState {
	data object Display : DisplayState()
	data object Hide : DisplayState()
}
