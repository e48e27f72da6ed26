/*
 * Nullable location fields for a bid request, all serializable together through java.io.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Geo (
    val lat: Float?,
    val lon: Float?,
    val type: Int?,
    val country: String?,
    val region: String?,
    val regionfips104: String?,
    val metro: String?,
    val city: String?,
    val zip: String?,
    val utcoffset: Int?,
    val ext: Ext?
) : Serializable {

    /**
     * Must stay Serializable, since a non-null ext is written along with its Geo.
     */
    data class Ext (
        val id: String?
    ) : Serializable
}
