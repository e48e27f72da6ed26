package jp.co.valvilio.rvideoplatform.listener

import unnamed.PlayerViewEvent

/**
 * Listener for handling player view events.
 *
 * Implement this interface to receive notifications about events from the player view.
 */
interface PlayerViewEventListener {

  /**
   * Callback invoked when a player view event occurs.
   *
   * @param playerViewEvent The player view event that occurred.
   */
  fun onPlayerViewEvent(playerViewEvent: PlayerViewEvent)
}
