package unnamed

/**
 * Listener for movie playback events.
 */
interface FeedGalleryListener {
    /**
     * Called when playback starts.
     * @param movieId the ID of the movie
     */
    fun onPlaybackStarted(movieId: String, isLooped: Boolean = false)

    /**
     * Called when playback stops.
     * @param movieId the ID of the movie
     */
    fun onPlaybackStopped(movieId: String)
}
