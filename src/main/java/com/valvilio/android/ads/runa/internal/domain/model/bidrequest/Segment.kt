/*
 * One id, name and value entry for a bid request, serializable through java.io together with its
 * Ext.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Segment(
    val id: String?,
    val name: String?,
    val value: String?,
    val ext: Ext?
) : Serializable {

    data class Ext (
        val id: String?
    ) : Serializable
}
