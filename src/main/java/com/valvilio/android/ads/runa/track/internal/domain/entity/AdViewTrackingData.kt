/*
 * Records one ad event with its creation time, session, spot and type.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.valvilio.android.ads.runa.track.AdEventType

internal data class AdViewTrackingData(val createdTime: Long, val sessionId: String, val adSpotId: String, val type: AdEventType)
