/*
 * Holds one bid request as an immutable, Serializable value: an id, its impressions, optional
 * context objects and auction settings, with test, at and allimps defaulting to 0, 2 and 0.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

/**
 * ext has no default, so every caller must pass it, even as null, unlike the other nullable
 * fields.
 */
internal data class BidRequest(
    val id: String,
    val imp: Array<Imp>,
    val site: Site? = null,
    val app: App? = null,
    val device: Device? = null,
    val user: User? = null,

    val test: Int? = 0,
    val at: Int? = 2,

    val tmax: Int? = null,

    // bidder seat
    val wseat: Array<String>? = null,
    val allimps: Int? = 0,

    // bidder currency
    val cur: Array<String>? = null,

    // block list
    val bcat: Array<String>? = null,
    val badv: Array<String>? = null,
    val regs: Reg? = null,
    val ext: Ext?
) : Serializable {
    data class Ext(val id: String? = null) : Serializable
}
