/*
 * Groups an optional id, name, Segment array and Ext into a Serializable record whose properties
 * may each be null.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Data(
    val id: String?,
    val name: String?,
    val segment: Array<Segment>?,
    val ext: Ext?
) : Serializable {
    data class Ext(
        val id: String?
    ) : Serializable
}
