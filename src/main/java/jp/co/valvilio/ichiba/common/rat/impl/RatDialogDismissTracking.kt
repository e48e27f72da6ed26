package jp.co.valvilio.ichiba.common.rat.impl

/**
 * Implemented by components that track the dismissal of a dialog.
 */
interface RatDialogDismissTracking {
    /**
     * Triggered when Dialog is dismissed.
     */
    fun onDismiss()
}
