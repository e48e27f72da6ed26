/*
 * Steps through a fixed sequence of startup dialogs, from PushPermission to None, and exposes the
 * current one as LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.state.StartingDialogState

class StartingDialogStateImpl : StartingDialogState {

    /**
     * dialogTypes must be declared before startingDialogState, whose initializer takes the first
     * element from it.
     */
    val dialogTypes = listOf(
        StartingDialogState.StartingDialogType.PushPermission,
        StartingDialogState.StartingDialogType.Login,
        StartingDialogState.StartingDialogType.Language,
        StartingDialogState.StartingDialogType.MiniAppTutorial,
        StartingDialogState.StartingDialogType.None
    ).iterator()

    override val startingDialogState: MutableLiveData<StartingDialogState.StartingDialogType> = MutableLiveData(dialogTypes.next())

    override fun closeCurrentDialog() {
        // Once None has been reached the iterator is exhausted, so further closes leave the value
        // at None.
        if (dialogTypes.hasNext()) {
            startingDialogState.value = dialogTypes.next()
        }
    }
}
