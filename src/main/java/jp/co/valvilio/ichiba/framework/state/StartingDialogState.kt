package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData

/**
 * Shared state of the dialogs to display at launch
 */
interface StartingDialogState : AppScopeState {
    /**
     * State of which dialog is currently displaying
     */
    val startingDialogState: LiveData<StartingDialogType>

    /**
     * Perform this action after a dialog has been dismissed.
     */
    fun closeCurrentDialog()

    /**
     * Sealed, so a new dialog type breaks every exhaustive when over it until that type is
     * handled.
     */
    sealed class StartingDialogType {
        object None : StartingDialogType()
        object Language : StartingDialogType()
        object MiniAppTutorial : StartingDialogType()
        object PushPermission : StartingDialogType()
        object Login : StartingDialogType()
    }
}
