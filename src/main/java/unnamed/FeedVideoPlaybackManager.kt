/*
 * Chooses which video cells of a staggered-grid RecyclerView play, borrowing players from a
 * bounded VideoPlayerHolderPool and binding them to the cells' player views. setItems records
 * PlaybackInfo per adapter position and schedules updatePlayback. updatePlayback returns the
 * players of cells that left view, then attaches or resumes players on the most visible cells, up
 * to maxConcurrentPlayers. activePlayers maps positions to players, and the pool callbacks use it
 * to find a player's position. A playback error moves on to the item's next video URL, and once
 * none remain the cell shows its fallback image and the player goes back to the pool.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaSource
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter.VideoViewHolder
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem
import jp.co.valvilio.ichiba.feature.feedgallery.video.GalleryPlayerView
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedVideo
import jp.co.valvilio.lib.logger.Logger
import java.util.Comparator

@UnstableApi
class FeedVideoPlaybackManager(
    context: Context,
    private val recyclerView: RecyclerView,
    private val maxConcurrentPlayers: Int = 1,
    private val isTablet: Boolean = false,
    private val listener: FeedGalleryListener,
    mediaSourceFactory: MediaSource.Factory,
    poolSize: Int = maxConcurrentPlayers
) : VideoPlayerHolderPool.PlayerPoolListener {
    /**
     * The pool holds poolSize players, which defaults to maxConcurrentPlayers, so a visible cell
     * gets no player while all of them are borrowed.
     */
    private val playerPool = VideoPlayerHolderPool(context, mediaSourceFactory, poolSize)
    private val activePlayers = mutableMapOf<Int, VideoPlayerHolder>()
    private val playbackInfos = mutableMapOf<Int, PlaybackInfo>()
    /**
     * Holds the time of the last updatePlayback run that passed the debounce; zero lets the next
     * call run at once.
     */
    private var lastUpdateTime = 0L

    private val visibilityThreshold = if (isTablet) 1.0 else 0.5 // 1.0 = fully visible for tablet, 0.5 = 50% visible otherwise

    /**
     * Used when setItems gets an empty list: forgets all playback data and returns every attached
     * player to the pool.
     */
    private fun reset() {
        lastUpdateTime = 0L
        playbackInfos.clear()
        detachAllPlayers()
    }

    /**
     * Only players currently registered in activePlayers are touched; players already in the pool
     * stay paused.
     */
    fun resumeAll() {
        activePlayers.values.forEach { player ->
            if (!player.isPlayWhenReady()) {
                player.setPlayWhenReady(true)
            }
        }
    }

    fun pauseAllPlayers() {
        activePlayers.values.forEach { player ->
            if (player.isPlayWhenReady()) {
                player.setPlayWhenReady(false)
            }
        }
    }

    /**
     * Detaching comes first, so views go back to their thumbnails and players return to the pool
     * before the pool releases them.
     */
    fun releaseAll() {
        detachAllPlayers()
        playerPool.releaseAll()
    }

    /**
     * Keys are absolute adapter positions, startIndex plus offset; with startIndex 10, the third
     * item becomes key 12. Entries below startIndex are kept, and items without non-null videos
     * get no entry, so they never play.
     */
    fun setItems(items: List<FeedGalleryAdapterItem>, startIndex: Int = 0) {
        if (items.isEmpty()) {
            reset()
            return
        }

        if (startIndex < 0 || startIndex >= items.size) {
            Logger.e("Invalid startIndex($startIndex) for items size(${items.size})")
            return
        }

        items.subList(startIndex, items.size).forEachIndexed { offset, item ->
            if (item is FeedGalleryAdapterItem.Video) {
                val movieFeedData = item.feedData

                val videos = movieFeedData?.videos?.filterNotNull()
                val fallbackImageUrl = movieFeedData?.layout?.thumbnailImage

                if (!videos.isNullOrEmpty()) {
                    playbackInfos[startIndex + offset] = PlaybackInfo(videos = videos, fallbackImageUrl = fallbackImageUrl, notInterested = item.notInterested)
                }
            }
        }

        // The update runs 500 ms later, and the 100 ms debounce drops it if another update ran
        // just before.
        recyclerView.postDelayed({ updatePlayback() }, 500)
    }

    /**
     * Does nothing when no player is registered at the position.
     */
    private fun removePlayer(position: Int) {
        val player = activePlayers.remove(position) ?: return

        detachPlayer(position, player)
    }

    private fun detachAllPlayers() {
        activePlayers.forEach { entry ->
            detachPlayer(entry.key, entry.value)
        }
        // Clearing happens after the loop, because removing entries inside forEach would change
        // the map while iterating it.
        activePlayers.clear()
    }

    /**
     * The view is unbound only while it still shows this player, since a recycled holder may
     * already show another one. The player is returned to the pool in every case.
     */
    private fun detachPlayer(position: Int, player: VideoPlayerHolder) {
        val playerView = findPlayerView(position)

        if (playerView != null && playerView.getPlayer() === player.getPlayer()) {
            player.detachPlayer(playerView)

            playerView.showThumbnail()
        }

        playerPool.returnPlayer(player)
    }

    /**
     * The notInterested mark makes later updatePlayback runs skip these positions even while they
     * are visible.
     */
    fun clearPositions(positions: List<Int>) {
        positions.forEach { position ->
            playbackInfos[position]?.let { info ->
                playbackInfos[position] = info.copy(notInterested = true)
            }

            removePlayer(position)
        }
    }

    /**
     * attemptIndex is advanced in place on the shared PlaybackInfo. With two videos, the first
     * error moves it to 1 and loads the second URL; the next error moves it to 2, getOrNull yields
     * null, and the method returns false.
     */
    private fun tryNextVideo(player: VideoPlayerHolder, info: PlaybackInfo): Boolean {
        info.attemptIndex++
        return info.videos.getOrNull(info.attemptIndex)?.playbackUrl?.also { url ->
            player.load(url, autoPlay = true)
        } != null
    }

    fun updatePlayback() {
        // Debounce to 100ms
        val now = System.currentTimeMillis()
        // Calls within 100 ms of the last run are dropped, not delayed, so a later scroll or
        // layout event has to trigger the next update.
        if (now - lastUpdateTime < 100) return

        lastUpdateTime = now

        // Find visible video holders
        val visibleHolders = findVisibleHolders()
        val visiblePositions = visibleHolders.map { it.position }.toSet()

        // Release players that are no longer visible
        activePlayers.keys
            .filterNot { it in visiblePositions }
            .forEach { removePlayer(it) }

        // Once stale players are released, there is nothing to attach when no video cell
        // qualifies.
        if (visibleHolders.isEmpty()) return

        // Start or resume playback for each selected holder
        visibleHolders.forEach { holderInfo ->
            val position = holderInfo.position
            val holder = holderInfo.holder
            // A position is skipped when it has no info, or when attemptIndex has passed the last
            // video after errors.
            val playbackInfo = playbackInfos[position] ?: return@forEach
            val videoUrl = playbackInfo.videos.getOrNull(playbackInfo.attemptIndex)?.playbackUrl ?: return@forEach

            // A visible cell marked by clearPositions loses any player it still has.
            if(playbackInfo.notInterested) {
                removePlayer(holderInfo.position)
                return@forEach
            }

            // Attach a new player or re-attach the existing one
            when (val existingPlayer = activePlayers[position]) {
                // No player yet
                null -> {
                    // Acquire new player from pool
                    val player = playerPool.borrowPlayer(this) ?: return@forEach

                    // When borrowPlayer returns null because the pool is empty, this cell waits
                    // for a later update. Passing this as the listener routes the player's
                    // callbacks to the overrides below.
                    player.attachPlayer(holder.playerBinding().playerView)

                    player.load(videoUrl, autoPlay = true)

                    // Registering the position here is what lets findPositionForPlayer map later
                    // callbacks back to this cell.
                    activePlayers[position] = player
                }
                // Check existing player
                else -> {
                    // Re-attach to the current holder's view
                    existingPlayer.attachPlayer(holder.playerBinding().playerView)

                    if (!existingPlayer.isPlayWhenReady()) {
                        existingPlayer.setPlayWhenReady(true)
                    }
                }
            }
        }
    }

    /**
     * Unlike detachPlayer, this shows the fallback image instead of the thumbnail, and it only
     * unbinds when the view is still found.
     */
    private fun fallbackAndRelease(position: Int, player: VideoPlayerHolder, info: PlaybackInfo) {
        activePlayers.remove(position)
        showFallbackImage(position, player, info.fallbackImageUrl)

        playerPool.returnPlayer(player)
    }

    /**
     * Linear search over active players; it returns null for players already returned, so
     * callbacks from them are ignored.
     */
    private fun findPositionForPlayer(player: VideoPlayerHolder): Int? {
        return activePlayers.entries.firstOrNull { it.value === player }?.key
    }

    private fun findVisibleHolders(): List<VideoHolderInfo> {
        // Any other layout manager yields no holders, so nothing plays.
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return emptyList()

        // Get first and last visible item positions
        val (min, max) = visiblePositionRange(layoutManager, isTablet)
        // When no span has a visible item the range is -1, and then no holders are returned.
        if (min == -1 || max == -1) return emptyList()

        val holders = mutableListOf<VideoHolderInfo>()

        for (position in min..max) {
            if (!playbackInfos.containsKey(position)) continue

            // Positions that are unbound or not video holders are skipped.
            val holder = recyclerView.findViewHolderForAdapterPosition(position) as? VideoViewHolder ?: continue

            // On tablets the range already holds only completely visible items, so each counts as
            // fully visible.
            val visibility = if (isTablet) 1.0 else visibleFraction(holder.itemView)

            holders.add(VideoHolderInfo(position, holder, visibility))
        }

        // Example: visibilities 0.6, 0.9 and 0.4 with threshold 0.5 and one player leave only the
        // 0.9 cell.
        return holders
            .filter { it.visibility >= visibilityThreshold }
            .sortedWith(VisibilityComparator())
            .take(maxConcurrentPlayers)
    }

    private fun visibleFraction(view: View): Double {
        // A view with no size yet counts as invisible, which also avoids dividing by zero.
        if (view.width == 0 || view.height == 0) return 0.0

        val visibleRect = Rect()

        // The result is false when the view is entirely clipped or off screen.
        if (!view.getLocalVisibleRect(visibleRect)) return 0.0

        // Example: a 200x300 view with 200x150 showing gives 0.5, which just meets the phone
        // threshold.
        val visibleArea = visibleRect.width() * visibleRect.height()
        val totalArea = view.width * view.height

        return if (totalArea > 0) {
            visibleArea.toDouble() / totalArea
        } else {
            0.0
        }
    }

    /**
     * Each span reports its own first and last item, and the overall range is the lowest first and
     * the highest last. With firsts [3, 4] and lasts [9, 10], the result is (3, 10); spans
     * reporting NO_POSITION are ignored.
     */
    private fun visiblePositionRange(
        layoutManager: StaggeredGridLayoutManager,
        fullyVisible: Boolean
    ): Pair<Int, Int> {
        val spanCount = layoutManager.spanCount
        val firstVisibleItems = IntArray(spanCount)
        val lastVisibleItems = IntArray(spanCount)

        if (fullyVisible) {
            layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems)
            layoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItems)
        } else {
            layoutManager.findFirstVisibleItemPositions(firstVisibleItems)
            layoutManager.findLastVisibleItemPositions(lastVisibleItems)
        }

        val minPosition = firstVisibleItems.filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: -1
        val maxPosition = lastVisibleItems.filter { it != RecyclerView.NO_POSITION }.maxOrNull() ?: -1

        return Pair(minPosition, maxPosition)
    }

    /**
     * Returns null when the position is not bound to a VideoViewHolder.
     */
    private fun findPlayerView(position: Int): GalleryPlayerView? {
        return (recyclerView.findViewHolderForAdapterPosition(position) as? VideoViewHolder)?.playerBinding()?.playerView
    }

    private fun showFallbackImage(position: Int, player: VideoPlayerHolder, fallbackImageUrl: String?) {
        val playerView = findPlayerView(position) ?: return

        playerView.loadThumbnail(fallbackImageUrl)

        player.detachPlayer(playerView)
    }

    /**
     * Only the start of playing is reported, using the movieId of the URL currently being tried.
     */
    override fun onIsPlayingChanged(player: VideoPlayerHolder, isPlaying: Boolean) {
        if(isPlaying) {
            val position = findPositionForPlayer(player) ?: return
            val info = playbackInfos[position] ?: return
            val movieId = info.videos.getOrNull(info.attemptIndex)?.movieId ?: return

            listener.onPlaybackStarted(movieId)
        }
    }

    override fun onRenderedFirstFrame(player: VideoPlayerHolder) {
        val position = findPositionForPlayer(player) ?: return

        findPlayerView(position)?.hideThumbnail()
    }

    /**
     * Each loop of a repeating item is reported as a stop followed by a start whose second
     * argument is true.
     */
    override fun onMediaItemTransition(player: VideoPlayerHolder, mediaItem: MediaItem?, reason: Int) {
        if(reason == MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            val position = findPositionForPlayer(player) ?: return
            val info = playbackInfos[position] ?: return
            val movieId = info.videos.getOrNull(info.attemptIndex)?.movieId ?: return

            listener.onPlaybackStopped(movieId)
            listener.onPlaybackStarted(movieId, true)
        }
    }

    /**
     * Errors from players that have no registered position are ignored.
     */
    override fun onPlayerError(player: VideoPlayerHolder, error: PlaybackException) {
        val position = findPositionForPlayer(player) ?: return

        val info = playbackInfos[position]

        // Without playback info there is nothing to retry
        if (info == null) {
            activePlayers.remove(position)
            detachPlayer(position, player)
            return
        }

        // Try next playback url
        if (!tryNextVideo(player, info)) {
            // Src exhausted, fallback and release
            fallbackAndRelease(position, player, info)
        }
    }

    /**
     * attemptIndex is a var, so tryNextVideo updates it in place; the copy made in clearPositions
     * carries the current index over.
     */
    private data class PlaybackInfo(
        val videos: List<FeedVideo>,
        val fallbackImageUrl: String?,
        var attemptIndex: Int = 0,
        val notInterested: Boolean
    )

    private data class VideoHolderInfo(
        val position: Int,
        val holder: VideoViewHolder,
        val visibility: Double
    )

    /**
     * Sorts in descending order of visibility, so the most visible cells come first.
     */
    private class VisibilityComparator : Comparator<VideoHolderInfo> {
        override fun compare(
            o1: VideoHolderInfo,
            o2: VideoHolderInfo
        ): Int = compareValues(o2.visibility, o1.visibility)
    }
}
