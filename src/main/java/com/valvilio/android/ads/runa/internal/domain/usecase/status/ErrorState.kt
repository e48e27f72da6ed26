/*
 * Three singleton error states; because the class is sealed, a when over ErrorState needs no else
 * branch.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status

import com.valvilio.android.ads.core.http.State

/**
 * Represents error states.
 */
sealed class ErrorState : State {

    object UnknownState : ErrorState()

    object TimeoutState : ErrorState()

    object EmptyState : ErrorState()
}
