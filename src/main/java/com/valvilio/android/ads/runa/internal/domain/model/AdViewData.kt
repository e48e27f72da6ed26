/*
 * Pairs an ad spot's data with an optional property Bundle.
 */
package com.valvilio.android.ads.runa.internal.domain.model

import android.os.Bundle

internal data class AdViewData(
    val adSpotData: AdSpotData,
    val property: Bundle? = null
)
