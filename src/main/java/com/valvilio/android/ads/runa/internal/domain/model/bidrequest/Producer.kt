/*
 * Nullable producer details for a bid request, serializable through java.io.
 */
package com.valvilio.android.ads.runa.internal.domain.model.bidrequest

import java.io.Serializable

data class Producer(
    val id: String?,
    val name: String?,
    val cat: Array<String>?,
    val domain: String?,
    val ext: Ext?
) : Serializable {

    data class Ext (
        val id: String?
    ) : Serializable
}
