package com.valvilio.gap.ads.mission_core.ui.claim

/**
 * Receives a shopping-app link that the mini browser hands over instead of loading it.
 */
internal interface IchibaLinkCallback : (String) -> Unit {
    fun open(url: String)

    override fun invoke(url: String) = open(url)
}
