/*
 * Exposes a nullable media3 PlayerView to whoever implements it.
 */
package unnamed

import androidx.media3.ui.PlayerView

interface PlayerViewProvider {
    val playerView: PlayerView?
}
