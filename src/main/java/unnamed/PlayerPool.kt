/*
 * Pools reusable SimplePlayer instances and ties their pause, resume and release to a lifecycle
 * owner. A player moves from the idle deque into the active set on acquire. On release it goes
 * back to idle or is released. The paused set records which active players onPause stopped, so
 * onResume restarts only those. The pool starts with maxSize idle players, and acquire creates
 * more when none are idle.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.source.MediaSource
import jp.co.valvilio.lib.logger.Logger

class PlayerPool(
    lifecycleOwner: LifecycleOwner,
    private val applicationContext: Context,
    private val maxSize: Int = 2,
    private val simplePlayerConfig: SimplePlayerConfig = SimplePlayerConfig(),
    private val mediaSourceFactory: MediaSource.Factory
) {
    private val idlePlayers = ArrayDeque<SimplePlayer>()
    private val activePlayers = mutableSetOf<SimplePlayer>()
    private val pausedPlayers = mutableSetOf<SimplePlayer>()

    init {
        observeLifecycle(lifecycleOwner)
        // Pre-creating maxSize players lets the first acquires reuse them instead of constructing
        // new ones.
        repeat(maxSize) {
            idlePlayers.addLast(
                SimplePlayer(applicationContext, simplePlayerConfig, mediaSourceFactory)
            )
        }
    }

    fun acquire(): SimplePlayer {
        val player = if (idlePlayers.isNotEmpty()) {
            idlePlayers.removeFirst()
        } else {
            SimplePlayer(applicationContext, simplePlayerConfig, mediaSourceFactory)
        }.also {
            activePlayers.add(it)
        }
        Logger.d(TAG, "Acquired player: ${player.hashCode()}, Available: ${idlePlayers.size}, In Use: ${activePlayers.size}")
        return player
    }

    private fun observeLifecycle(
        lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Logger.d(TAG, "Lifecycle onDestroy called, tearing down player pool.")
                teardown()
            }

            override fun onPause(owner: LifecycleOwner) {
                Logger.d(TAG, "Lifecycle onPause called, stopping all players.")
                // Only players that are playing get paused and remembered, so one that was already
                // paused stays paused after onResume.
                activePlayers.forEach { player ->
                    if (player.isPlaying()) {
                        player.pause()
                        pausedPlayers.add(player)
                    }
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                Logger.d(TAG, "Lifecycle onResume called, resuming paused players ${pausedPlayers.size}.")
                pausedPlayers.forEach { player ->
                    player.play()
                }
                // Clearing after the resume pass keeps a later onResume from restarting the same
                // players again.
                pausedPlayers.clear()
            }
        })
    }

    fun release(player: SimplePlayer) {
        player.detachView()
        activePlayers.remove(player)
        pausedPlayers.remove(player)
        // Caps the idle deque at maxSize. With maxSize 2 and an empty idle deque, releasing three
        // players returns two to idle and releases the third.
        if (idlePlayers.size < maxSize) {
            idlePlayers.addLast(player)
        } else {
            player.release()
        }
        Logger.d(TAG, "Released player: ${player.hashCode()}, Available: ${idlePlayers.size}, In Use: ${activePlayers.size}")
    }

    /**
     * Concatenating into a new list lets the loop release every idle and active player before both
     * collections are cleared.
     */
    fun teardown() {
        (idlePlayers + activePlayers).forEach { player ->
            player.release()
        }
        idlePlayers.clear()
        activePlayers.clear()
        Logger.d(TAG, "Teardown, Available: ${idlePlayers.size}, In Use: ${activePlayers.size}")
    }

    companion object {
        private const val TAG = "PlayerPool"
    }
}
