/*
 * Regulatory signals for a bid request; coppa is a nullable Int, so an absent value is distinct
 * from zero.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Reg(
    val coppa: Int?,
    val ext: Ext?
) : Serializable {

    data class Ext (
        val id: String?
    ) : Serializable
}
