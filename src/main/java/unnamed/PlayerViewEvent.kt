package unnamed

/**
 * What happened in a video player view, as its views report it to their listener: the player
 * is ready, starts, pauses, buffers, seeks or fails, the sound is muted or unmuted, and the view
 * is expanded to full screen, shrunk back or rotated.
 */
enum class PlayerViewEvent {
    INITIALIZED,
    PLAY,
    PAUSE,
    BUFFERING,
    SEEK,
    ERROR,
    MUTE,
    UNMUTE,
    EXPAND,
    SHRINK,
    ROTATE,
}
