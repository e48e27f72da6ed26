/*
 * Counts the player as muted only when the volume is exactly zero.
 */
package unnamed

import androidx.media3.common.Player

fun Player.isMuted(): Boolean {
  return volume == 0f
}
