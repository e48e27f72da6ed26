/*
 * Names two display choices, NORMAL and OVERLAY, with no further behaviour.
 */
package unnamed

public enum class DisplayMode {
    NORMAL,

    OVERLAY
}
