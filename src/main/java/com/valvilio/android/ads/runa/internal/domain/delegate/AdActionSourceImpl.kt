/*
 * Supplies ad-action helpers for a view: the shared AdActionSenderImpl, a new viewability store
 * for each requested view, and a viewability-data map kept for the life of this instance.
 */
package com.valvilio.android.ads.runa.internal.domain.delegate

import android.view.View
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSender
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSenderImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStrategy
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.ViewabilityUseCaseImpl
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.ViewabilityProviderModel
import java.util.HashMap

internal class AdActionSourceImpl internal constructor() : AdActionDelegate {

    /**
     * AdActionSenderImpl is referenced without a constructor call, so every call returns the same
     * object.
     */
    override fun getAdActionHandler(): AdActionSender = AdActionSenderImpl

    /**
     * getActionMap returns this map itself rather than a copy, so anything callers add or remove
     * is kept here.
     */
    private val viewModelMap = HashMap<String, ViewabilityProviderModel.ViewabilityData>()

    override fun getClickAction(view: View): AdActionStore<String> {
        // A new store is built on every call and is not cached; it always uses the DEFAULT
        // strategy.
        return ViewabilityUseCaseImpl(view, AdActionStrategy.DEFAULT)
    }

    override fun getActionMap(): HashMap<String, ViewabilityProviderModel.ViewabilityData> {
        return viewModelMap
    }
}
