package com.valvilio.gap.ads.mission_core.ui.reward

/**
 * A button that shows the reward label; told to redraw when the label state changes.
 */
interface IRewardButton {
    fun updateButton()
}
