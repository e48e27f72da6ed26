package com.valvilio.android.ads.runa.internal.domain.usecase.status

import com.valvilio.android.ads.core.http.State

/**
 * Represents a successful state.
 *
 * @property message A state description.
 */
data class OkState(
    val message: String = "",
    val isOpen: Boolean = false
) : State {
    /**
     * The OK prefix tells this apart from LoadSuccessState in logs.
     */
    override fun toString(): String = "OK(message=$message, isOpen=$isOpen)"
}
