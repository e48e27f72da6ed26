package com.valvilio.android.ads.runa.internal.domain.delegate

import android.view.View
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSender
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionSenderImpl
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStore
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdActionStrategy
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.ViewabilityUseCaseImpl
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.ViewabilityViewModel
import java.util.HashMap

class AdActionSourceImpl internal constructor() : AdActionDelegate {

    /**
     * Every read returns the same shared AdActionSenderImpl object.
     */
    override val adActionHandler: AdActionSender
        get() = AdActionSenderImpl

    /**
     * Plain HashMap with no synchronization, kept for the life of this instance.
     */
    private val viewModelMap = HashMap<String, ViewabilityViewModel.ViewabilityData>()

    override fun getClickAction(view: View): AdActionStore<String> {
        // A new use case is created on every call and bound to the given view.
        return ViewabilityUseCaseImpl(view, AdActionStrategy.DEFAULT)
    }

    /**
     * Returns the live map, not a copy, so callers' changes persist here.
     */
    override fun getActionMap(): HashMap<String, ViewabilityViewModel.ViewabilityData> {
        return viewModelMap
    }
}
