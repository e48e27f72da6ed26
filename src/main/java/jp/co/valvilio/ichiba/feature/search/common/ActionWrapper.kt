package jp.co.valvilio.ichiba.feature.search.common

import jp.co.valvilio.ichiba.feature.search.state.StoreUUID

import unnamed.BaseAction

/**
 * An action wrapper that carries the UUID of a store.
 * Equality and hash code depend only on the wrapped action.
 */
class ActionWrapper(
    val action: BaseAction,
    val storeUUID: StoreUUID
) : BaseAction(action.actionType) {

    /**
     * storeUUID is ignored, so wrappers of equal actions from different stores compare equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other as? ActionWrapper)?.action?.equals(action) == true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
