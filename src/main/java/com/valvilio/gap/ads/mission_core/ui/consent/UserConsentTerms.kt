package com.valvilio.gap.ads.mission_core.ui.consent

/**
 * The terms the user consents to, as HTML; null until the host or server gives them.
 */
object UserConsentTerms {
    @JvmStatic
    var currentTNCVersion: String? = null
}
