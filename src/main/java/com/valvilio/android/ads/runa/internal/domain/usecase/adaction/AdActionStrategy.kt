package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

/**
 * The observers that the viewability checks run on: DEFAULT polls its listeners on the SDK's
 * observer thread.
 */
internal object AdActionStrategy {
    val DEFAULT: AdAction<Boolean>
        get() = VideoObserverUseCaseImpl
}
