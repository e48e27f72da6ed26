/*
 * A sealed ItemStoreAction whose only case, Idle, is a single shared object.
 */
package unnamed

sealed class SealedUiState : ItemStoreAction {
    object Idle: SealedUiState()
}
