package com.valvilio.gap.ads.mission_core.ui.dialog

/**
 * Told when the user closes a confirmation dialog.
 */
interface RakutenRewardSimpleConfirmationDialogListener {
    fun onDialogClose()
}
