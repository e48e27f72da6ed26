package unnamed

/**
 * What happened in a video player view, as its views report it to their listener: the player
 * is ready, starts, pauses, buffers, seeks forward or back, ends, fails or is retried, the sound
 * is muted or unmuted, and the view is expanded to full screen, shrunk back or turned to
 * landscape or portrait.
 */
enum class PlayerViewEvent {
    INITIALIZED,
    PLAY,
    PAUSE,
    BUFFERING,
    SEEK_FORWARD,
    SEEK_BACKWARD,
    PLAY_END,
    ERROR,
    ERROR_RETRY,
    MUTE,
    UNMUTE,
    EXPAND,
    SHRINK,
    ROTATE_LANDSCAPE,
    ROTATE_PORTRAIT,
}
