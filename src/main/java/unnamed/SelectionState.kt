package unnamed

/**
 * The customization list's state: as loaded, with no options, or being edited.
 */
sealed class SelectionState {
    data object Default : SelectionState()

    data object Empty : SelectionState()

    class Editing : SelectionState()
}
