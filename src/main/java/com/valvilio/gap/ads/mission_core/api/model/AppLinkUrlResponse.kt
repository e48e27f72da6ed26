package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

/**
 * URLs that ad pages open as app links rather than in the browser.
 */
data class AppLinkUrlResponse(
    val urls: List<String>?
) : Serializable
