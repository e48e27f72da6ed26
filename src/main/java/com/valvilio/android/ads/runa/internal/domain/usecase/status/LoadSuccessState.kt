package com.valvilio.android.ads.runa.internal.domain.usecase.status

import com.valvilio.android.ads.core.http.State

/**
 * Represent successful state.
 * @property message A state description.
 */
internal data class LoadSuccessState(
    val message: String = "",
    val isOpen: Boolean = false
) : State {
    /**
     * The LOAD_SUCCESS prefix tells this apart from OkState, which has identical fields.
     */
    override fun toString(): String = "LOAD_SUCCESS(message=$message, isOpen=$isOpen)"
}
